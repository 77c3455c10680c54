/*
 * Holds static client-side state for one pending easy-place wait. startWait records the block
 * state whose item is missing, a clamped expected duration and a start time, and tickClient
 * re-checks the wait and resets it once it can no longer succeed or is no longer needed. Two
 * limits bound a wait: a wall-clock timeout checked inside tickClient, and a tick limit exposed by
 * isTickTimedOut whose counter moves only through incrementWaitTicks. The last easy-place target
 * and two auto-place retry flags live beside it and are read and set through accessors.
 */
package net.brirelio.takeitout.client;

import fi.dy.masa.litematica.config.Configs;
import fi.dy.masa.litematica.config.Hotkeys;
import fi.dy.masa.litematica.materials.MaterialCache;
import fi.dy.masa.malilib.util.InventoryUtils;

import net.minecraft.client.Minecraft;
import net.minecraft.core.BlockPos;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.state.BlockState;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class EasyPlaceWaitState {
    private static final Logger LOGGER = LoggerFactory.getLogger("TakeItOut");

    private static int waitTicks            = 0;
    private static boolean waitingForItem   = false;
    private static BlockState waitingState  = null;
    private static int retryCount           = 0;
    /**
     * Stays 40 until startWait first stores a clamped value, so the timeout helpers have a usable
     * base before any wait.
     */
    private static int expectedWaitTicks    = 40;
    /**
     * Zero means no start time is known; isWallClockTimedOut and reset both skip elapsed-time math
     * in that case.
     */
    private static long requestTsMs         = 0;

    private static BlockPos lastEasyPlacePos         = null;
    private static BlockState lastEasyPlaceTargetState = null;
    private static boolean autoPlaceRetryInProgress = false;
    private static boolean autoPlaceRetriedForCurrentWait = false;

    private EasyPlaceWaitState() {
    }

    public static boolean isWaiting() {
        return waitingForItem;
    }

    public static BlockState getWaitingState() {
        return waitingState;
    }

    public static int getWaitTicks() {
        return waitTicks;
    }

    public static int getRetryCount() {
        return retryCount;
    }

    public static void setRetryCount(int count) {
        retryCount = count;
    }

    public static int getExpectedWaitTicks() {
        return expectedWaitTicks;
    }

    public static long getRequestTsMs() {
        return requestTsMs;
    }

    public static BlockPos getLastEasyPlacePos() {
        return lastEasyPlacePos;
    }

    public static BlockState getLastEasyPlaceTargetState() {
        return lastEasyPlaceTargetState;
    }

    public static void setLastEasyPlaceTarget(BlockPos pos, BlockState targetState) {
        // Stores an immutable copy so a mutable position passed in cannot change the stored target
        // afterwards.
        lastEasyPlacePos         = pos != null ? pos.immutable() : null;
        lastEasyPlaceTargetState = targetState;
    }

    public static void clearLastEasyPlaceTarget() {
        lastEasyPlacePos         = null;
        lastEasyPlaceTargetState = null;
    }

    public static boolean isAutoPlaceRetryInProgress() {
        return autoPlaceRetryInProgress;
    }

    public static void setAutoPlaceRetryInProgress(boolean inProgress) {
        autoPlaceRetryInProgress = inProgress;
    }

    public static boolean hasAutoPlaceRetriedForCurrentWait() {
        return autoPlaceRetriedForCurrentWait;
    }

    public static void setAutoPlaceRetriedForCurrentWait(boolean retried) {
        autoPlaceRetriedForCurrentWait = retried;
    }

    /**
     * A wait only makes sense when the item is missing from the hand and a request for it is
     * already in flight.
     */
    public static boolean shouldStartWait(boolean hasItemInHand, boolean asyncRequestPending) {
        return !hasItemInHand && asyncRequestPending;
    }

    public static void startWait(BlockState state, int expectedTicks, long nowMs) {
        waitingForItem              = true;
        waitingState                = state;
        waitTicks                   = 0;
        retryCount                  = 0;
        // Clamps to 20..200 ticks: 5 becomes 20, 500 becomes 200, and 60 stays 60.
        expectedWaitTicks           = Math.max(20, Math.min(expectedTicks, 200));
        requestTsMs                 = nowMs;
        autoPlaceRetriedForCurrentWait = false;
        LOGGER.debug("[RMB_FLOW] waiting started: state={}, expectedWaitTicks={}",
                state, expectedWaitTicks);
    }

    public static int incrementWaitTicks() {
        return ++waitTicks;
    }

    public static long getWallClockTimeoutMs() {
        // Uses 50 ms per tick with a threefold margin, so 40 expected ticks give 40 * 50 * 3 =
        // 6000 ms.
        return expectedWaitTicks * 50L * 3L;
    }

    public static int getHardTimeoutTicks() {
        // Adds half the expected ticks, but at least 10: 40 gives 40 + 20 = 60, 20 gives 20 + 10 =
        // 30, and 200 gives 300.
        return expectedWaitTicks + Math.max(10, expectedWaitTicks / 2);
    }


    public static boolean isWallClockTimedOut(long nowMs) {
        // The requestTsMs check means a wait started with nowMs of 0 never times out by wall
        // clock.
        return waitingForItem && requestTsMs > 0L
                && (nowMs - requestTsMs) > getWallClockTimeoutMs();
    }

    public static boolean isTickTimedOut() {
        return waitingForItem && waitTicks >= getHardTimeoutTicks();
    }

    public static void reset(String reason) {
        // Logs only when a wait was active, but the fields are cleared either way; the last target
        // and the in-progress flag are left untouched.
        if (waitingForItem || waitingState != null) {
            long elapsedMs = requestTsMs > 0L
                    ? Math.max(0L, System.currentTimeMillis() - requestTsMs)
                    : 0L;
            LOGGER.debug(
                    "[RMB_FLOW] EasyPlace wait state reset: reason={}, waitingState={}, waitedTicks={}, retries={}, elapsedMs={}",
                    reason, waitingState, waitTicks, retryCount, elapsedMs);
        }
        waitingForItem = false;
        waitingState   = null;
        waitTicks      = 0;
        retryCount     = 0;
        requestTsMs    = 0L;
        autoPlaceRetriedForCurrentWait = false;
    }

    public static void tickClient(Minecraft client, boolean litematicaLoaded) {
        // Returns early when idle, so the checks below cost nothing between waits.
        if (!waitingForItem && waitingState == null) {
            return;
        }
        if (!litematicaLoaded) {
            reset("litematica_not_loaded");
            return;
        }
        // With no player or level the stored target is stale, so it is cleared as well as the
        // wait.
        if (client == null || client.player == null || client.level == null) {
            reset("client_or_world_null");
            clearLastEasyPlaceTarget();
            return;
        }
        if (!TakeitoutClient.AUTOTAKEOUT) {
            reset("autotakeout_disabled");
            return;
        }
        if (!Configs.Generic.EASY_PLACE_MODE.getBooleanValue()) {
            reset("easy_place_disabled");
            return;
        }
        if (waitingState == null) {
            reset("waiting_state_null");
            return;
        }

        if (isWallClockTimedOut(System.currentTimeMillis())) {
            reset("wall_clock_timeout");
            return;
        }

        // An empty stack means no item is needed for this state, so there is nothing to wait for.
        ItemStack required = MaterialCache.getInstance().getRequiredBuildItemForState(waitingState);
        if (required.isEmpty()) {
            reset("empty_required_item");
            return;
        }

        // Passes a one-item copy; a consumed failure for that item means the container request is
        // over and cannot deliver.
        if (WorldContainerSources.consumeFailedResponse(required.copyWithCount(1))) {
            reset("world_container_request_failed");
            return;
        }

        // findSlotWithItem gives -1 when the item is not in the open menu; if it is found but not
        // in hand, it is swapped in and the hand re-read so the checks below see the new item.
        int selectedSlot = InventoryUtils.findSlotWithItem(client.player.containerMenu, required, true);
        ItemStack mainHand = client.player.getMainHandItem();
        if (!mainHand.is(required.getItem()) && selectedSlot != -1) {
            InventoryUtils.swapItemToMainHand(required, client);
            mainHand = client.player.getMainHandItem();
        }

        boolean easyPlaceKeyHeld = Hotkeys.EASY_PLACE_ACTIVATION.getKeybind().isKeybindHeld();

        // Item in hand but key released means the wait is finished with nothing left to place.
        if (mainHand.is(required.getItem()) && !easyPlaceKeyHeld) {
            reset("item_arrived_while_idle");
            return;
        }

        // Counts as pending only while the awaited stack matches the required item.
        boolean asyncPending = !TakeitoutClient.awaitingStack.isEmpty()
                && TakeitoutClient.awaitingStack.is(required.getItem());

        // No request, no slot holding the item and key released means nothing will arrive, so the
        // wait ends; otherwise it continues to the next tick.
        if (!asyncPending && selectedSlot == -1 && !easyPlaceKeyHeld) {
            reset("no_async_request_and_key_released");
        }
    }
}
