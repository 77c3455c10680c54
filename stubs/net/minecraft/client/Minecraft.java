// Stand-in for Minecraft's client, in a world from the start.
package net.minecraft.client;

import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.player.LocalPlayer;

public class Minecraft {
    public LocalPlayer player = new LocalPlayer();
    public ClientLevel level = new ClientLevel();
    public Screen screen;

    public void setScreen(Screen screen) {
        this.screen = screen;
        if (screen != null) {
            screen.init(this);
        }
    }

    /**
     * Only fires end-tick handlers; Minecraft's tick also runs the whole game.
     */
    public void tick() {
        ClientTickEvents.END_CLIENT_TICK.forEach(handler -> handler.onEndTick(this));
    }
}
