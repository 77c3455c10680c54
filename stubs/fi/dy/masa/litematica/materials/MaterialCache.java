// Stand-in for Litematica.
package fi.dy.masa.litematica.materials;

import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.state.BlockState;

public class MaterialCache {
    /**
     * New cache each call; Litematica keeps one.
     */
    public static MaterialCache getInstance() {
        return new MaterialCache();
    }

    public ItemStack getRequiredBuildItemForState(BlockState state) {
        return state.item() == null ? ItemStack.EMPTY : new ItemStack(state.item(), 1);
    }
}
