// Stand-in for Minecraft: item places the block, null for none.
package net.minecraft.world.level.block.state;

import net.minecraft.world.item.Item;

public record BlockState(Item item) {
}
