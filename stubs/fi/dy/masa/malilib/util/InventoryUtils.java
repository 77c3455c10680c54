// Stand-in for malilib.
package fi.dy.masa.malilib.util;

import java.util.Collections;
import net.minecraft.client.Minecraft;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.item.ItemStack;

public class InventoryUtils {
    /**
     * Nine slots, item only; malilib scans all slots and compares whole stacks.
     */
    public static int findSlotWithItem(AbstractContainerMenu container, ItemStack stack, boolean reverse) {
        for (int i = 0; i < 9; i++) {
            int slot = reverse ? 8 - i : i;
            if (container.items.get(slot).is(stack.getItem())) {
                return slot;
            }
        }
        return -1;
    }

    public static void swapItemToMainHand(ItemStack stack, Minecraft client) {
        int slot = findSlotWithItem(client.player.containerMenu, stack, false);
        if (slot != -1) {
            Collections.swap(client.player.containerMenu.items, slot, client.player.selected);
        }
    }
}
