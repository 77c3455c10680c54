/*
 * Tests the easy-place wait through the stub client. The static block marks Litematica as loaded,
 * turns on easy-place mode and registers the tick handler. Each test then starts a wait for a
 * stone block, with auto take-out on and one stone requested. Every client.tick() runs that
 * handler, and the test then checks isWaiting.
 */
package net.brirelio.takeitout.client;

import static net.brirelio.takeitout.client.EasyPlaceWaitState.*;
import static org.junit.jupiter.api.Assertions.*;

import fi.dy.masa.litematica.config.Configs;
import fi.dy.masa.litematica.config.Hotkeys;
import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.components.Button;
import net.minecraft.world.item.*;
import net.minecraft.world.level.block.state.BlockState;
import org.junit.jupiter.api.*;

class EasyPlaceWaitStateTest {
    static final Item STONE = new Item("stone");
    static final BlockState STONE_BLOCK = new BlockState(STONE);
    final Minecraft client = new Minecraft();

    static {
        // This setup is kept out of @BeforeEach because END_CLIENT_TICK only ever grows, so a
        // second registration would run the wait logic twice per tick.
        FabricLoader.getInstance().mods.add("litematica");
        Configs.Generic.EASY_PLACE_MODE.setBooleanValue(true);
        new TakeitoutClient().onInitializeClient();
    }

    @BeforeEach
    void startWaitWithRequestPending() {
        TakeitoutClient.AUTOTAKEOUT = true;
        TakeitoutClient.awaitingStack = new ItemStack(STONE, 1);
        startWait(STONE_BLOCK, 40, System.currentTimeMillis());
    }

    @Test
    void arrivedItemGoesToMainHandAndWaitEndsOnKeyUp() {
        // Clearing the request and putting 64 stone in slot 5 mimics the item arriving; with the
        // key held, a tick must move it to the main hand and keep waiting.
        TakeitoutClient.awaitingStack = ItemStack.EMPTY;
        client.player.containerMenu.items.set(5, new ItemStack(STONE, 64));
        Hotkeys.EASY_PLACE_ACTIVATION.getKeybind().setHeld(true);
        client.tick();
        assertTrue(client.player.getMainHandItem().is(STONE) && isWaiting());
        Hotkeys.EASY_PLACE_ACTIVATION.getKeybind().setHeld(false);
        client.tick();
        assertFalse(isWaiting());
    }

    @Test
    void waitWithKeyUpLastsWhileRequestIsPending() {
        // With the key up, the wait lasts only while awaitingStack is non-empty.
        client.tick();
        assertTrue(isWaiting());
        TakeitoutClient.awaitingStack = ItemStack.EMPTY;
        client.tick();
        assertFalse(isWaiting());
    }

    @Test
    void waitIsClampedAndResetKeepsLastTarget() {
        // A requested 5 is raised: from a start of 1000 the wall-clock timeout must read 3000, and
        // the tick timeout trips only once incrementWaitTicks returns 30.
        startWait(STONE_BLOCK, 5, 1000L);
        assertEquals(3000L, getWallClockTimeoutMs());
        while (incrementWaitTicks() < 30) {
            assertFalse(isTickTimedOut());
        }
        assertTrue(isTickTimedOut());
        setLastEasyPlaceTarget(null, STONE_BLOCK);
        reset("test");
        assertFalse(isWaiting());
        assertEquals(STONE_BLOCK, getLastEasyPlaceTargetState());
    }

    @Test
    void failedRequestEndsTheWaitOnce() {
        WorldContainerSources.recordFailedResponse(new ItemStack(new Item("dirt"), 1));
        client.tick();
        assertTrue(isWaiting());
        WorldContainerSources.recordFailedResponse(new ItemStack(STONE, 1));
        client.tick();
        // Short-circuits, so the consume runs only once the wait has ended, and it must find the
        // stone entry already gone.
        assertFalse(isWaiting() || WorldContainerSources.consumeFailedResponse(new ItemStack(STONE, 1)));
    }

    @Test
    void settingsScreenTurnsAutoTakeOutOffAndGoesBack() {
        var parent = new TakeItOutSettingsScreen(null);
        client.setScreen(new ModMenuCompat().getModConfigScreenFactory().create(parent));
        Button button = (Button) client.screen.renderables.get(0);
        // One press turns auto take-out off, and a tick then ends the pending wait; the second
        // press restores true.
        button.onPress();
        client.tick();
        assertFalse(isWaiting());
        assertEquals("Auto take out: OFF", button.getMessage().getString());
        button.onPress();
        assertTrue(TakeitoutClient.AUTOTAKEOUT);
        client.screen.onClose();
        assertSame(parent, client.screen);
    }
}
