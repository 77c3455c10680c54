// Stand-in for Minecraft.
package net.minecraft.world.item;

public record ItemStack(Item item, int count) {
    public static final ItemStack EMPTY = new ItemStack(null, 0);

    public boolean isEmpty() {
        return item == null || count <= 0;
    }

    /**
     * Gives null for EMPTY, where Minecraft gives air for empty stacks.
     */
    public Item getItem() {
        return item;
    }

    public boolean is(Item other) {
        return !isEmpty() && item.equals(other);
    }

    public ItemStack copyWithCount(int newCount) {
        return new ItemStack(item, newCount);
    }

    public static boolean matches(ItemStack a, ItemStack b) {
        return a.equals(b);
    }
}
