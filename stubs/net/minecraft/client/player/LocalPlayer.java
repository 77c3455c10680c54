// Stand-in for Minecraft.
package net.minecraft.client.player;

import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.item.ItemStack;

public class LocalPlayer {
    public final AbstractContainerMenu containerMenu = new AbstractContainerMenu();
    public int selected;

    /**
     * Indexes containerMenu.items by selected, where Minecraft reads the player's inventory.
     */
    public ItemStack getMainHandItem() {
        return containerMenu.items.get(selected);
    }
}
