// Stand-in for Minecraft.
package net.minecraft.world.inventory;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import net.minecraft.world.item.ItemStack;

public class AbstractContainerMenu {
    /**
     * Nine empty stacks, where Minecraft menus hold slots.
     */
    public final List<ItemStack> items = new ArrayList<>(Collections.nCopies(9, ItemStack.EMPTY));
}
