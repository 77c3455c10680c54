// Stand-in for Minecraft's start, the game's part alone.
package net.minecraft.client.main;

import net.brirelio.takeitout.client.ModMenuCompat;
import net.brirelio.takeitout.client.TakeitoutClient;
import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.components.Button;

public final class Main {
    /**
     * Runs only the mod setup, one tick and one button press, not the game.
     */
    public static void main(String[] args) {
        FabricLoader.getInstance().mods.add("litematica");
        new TakeitoutClient().onInitializeClient();
        Minecraft client = new Minecraft();
        client.tick();
        client.setScreen(new ModMenuCompat().getModConfigScreenFactory().create(null));
        Button button = (Button) client.screen.renderables.get(0);
        button.onPress();
        System.out.println(button.getMessage().getString());
    }
}
