/*
 * Keeps a static list of stacks whose world-container requests failed, until a matching check
 * removes them.
 */
package net.brirelio.takeitout.client;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.world.item.ItemStack;

public final class WorldContainerSources {
    private static final List<ItemStack> failedResponses = new ArrayList<>();

    private WorldContainerSources() {
    }

    public static void recordFailedResponse(ItemStack key) {
        failedResponses.add(key);
    }

    public static boolean consumeFailedResponse(ItemStack key) {
        // Removes every matching entry at once, so a stack recorded twice is consumed by one call.
        return failedResponses.removeIf(failed -> ItemStack.matches(failed, key));
    }
}
