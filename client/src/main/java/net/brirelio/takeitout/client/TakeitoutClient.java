/*
 * Registers an end-of-tick handler that runs the easy-place wait logic on every client tick and
 * tells it whether Litematica is loaded; also holds the two static values that this logic and the
 * settings screen share.
 */
package net.brirelio.takeitout.client;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.loader.api.FabricLoader;

import net.minecraft.world.item.ItemStack;

public class TakeitoutClient implements ClientModInitializer {
    /**
     * Starts on; the settings button toggles it.
     */
    public static boolean AUTOTAKEOUT = true;
    // The item of the pending world-container request, empty when none.
    public static ItemStack awaitingStack = ItemStack.EMPTY;

    @Override
    public void onInitializeClient() {
        ClientTickEvents.END_CLIENT_TICK.register(client ->
                EasyPlaceWaitState.tickClient(client, FabricLoader.getInstance().isModLoaded("litematica")));
    }
}
