// Stand-in for Minecraft: draws nothing.
package net.minecraft.client.gui.screens;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.client.Minecraft;
import net.minecraft.network.chat.Component;

public class Screen {
    public final List<Object> renderables = new ArrayList<>();
    protected Minecraft minecraft;
    public int width;
    public int height;

    protected Screen(Component title) {
    }

    /**
     * Width and height stay zero here; Minecraft sets them at this step.
     */
    public final void init(Minecraft minecraft) {
        this.minecraft = minecraft;
        init();
    }

    protected void init() {
    }

    protected <T> T addRenderableWidget(T widget) {
        renderables.add(widget);
        return widget;
    }

    public void onClose() {
        minecraft.setScreen(null);
    }
}
