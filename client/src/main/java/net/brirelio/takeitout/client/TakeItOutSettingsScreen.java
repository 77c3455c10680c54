/*
 * Shows a screen with one button that flips the static TakeitoutClient.AUTOTAKEOUT flag and
 * relabels itself from that flag after each press; closing returns to the screen it was opened
 * from.
 */
package net.brirelio.takeitout.client;

import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;

public class TakeItOutSettingsScreen extends Screen {
    private final Screen parent;

    public TakeItOutSettingsScreen(Screen parent) {
        super(Component.literal("TakeItOut"));
        this.parent = parent;
    }

    @Override
    protected void init() {
        // The bounds centre a 200 by 20 button: x starts 100 left of mid-width, and y starts 10
        // above mid-height.
        addRenderableWidget(Button.builder(autoTakeOutLabel(), button -> {
            TakeitoutClient.AUTOTAKEOUT = !TakeitoutClient.AUTOTAKEOUT;
            button.setMessage(autoTakeOutLabel());
        }).bounds(width / 2 - 100, height / 2 - 10, 200, 20).build());
    }

    private static Component autoTakeOutLabel() {
        return Component.literal("Auto take out: " + (TakeitoutClient.AUTOTAKEOUT ? "ON" : "OFF"));
    }

    @Override
    public void onClose() {
        minecraft.setScreen(parent);
    }
}
