/*
 * Loads the entrypoint and mixin classes named in the mod's JSON resources, then drives the book
 * mixins without the game. press runs init, calls a named handler by reflection and presses the
 * first widget it added. Imports count page refreshes in a field that the edit screen's overrides
 * increment.
 */
package io.github.jalrilin.client.mixin;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import io.github.jalrilin.client.storage.BookClipboard;

import java.io.InputStreamReader;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.IntStream;

import net.fabricmc.api.ClientModInitializer;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.gui.screens.inventory.BookViewScreen;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.network.chat.Component;

import org.junit.jupiter.api.Test;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

/**
 * Plays the loader's and the game's part for each job.
 */
class CopyShopTest {
    /**
     * Both refresh overrides in importInto increment this. JUnit makes a new test instance per
     * method by default, so each test starts at zero.
     */
    private int refreshes;

    @Test
    void loaderStartsTheEntrypointAndFindsBothMixins() throws Exception {
        JsonObject mod = read("fabric.mod.json");
        Class<?> entrypoint = Class.forName(mod.getAsJsonObject("entrypoints").getAsJsonArray("client").get(0).getAsString());
        ((ClientModInitializer) entrypoint.getConstructor().newInstance()).onInitializeClient();
        JsonObject config = read(mod.getAsJsonArray("mixins").get(0).getAsString());
        List<Class<?>> mixins = new ArrayList<>();
        for (JsonElement name : config.getAsJsonArray("client")) {
            mixins.add(Class.forName(config.get("package").getAsString() + "." + name.getAsString()));
        }
        // This compares lists, so the config must name exactly these two classes in this order.
        assertEquals(List.of(BookEditScreenMixin.class, BookViewScreenMixin.class), mixins);
    }

    @Test
    void exportThenImportCopiesTheFirstHundredPagesAndReturnsToPageOne() throws Exception {
        List<String> text = IntStream.range(0, 150).mapToObj(String::valueOf).toList();
        // This is an anonymous subclass because field and press look up members on the superclass,
        // which is then the mixin itself.
        BookViewScreenMixin view = new BookViewScreenMixin(Component.literal("")) { };
        field(view, "bookAccess").set(view, new BookViewScreen.BookAccess(text.stream().map(Component::literal).toList()));
        Minecraft minecraft = new Minecraft();
        minecraft.player = new LocalPlayer();
        // A directory at the save path stops the first export from writing its file. The check
        // after deleting it requires that failure to leave no overlay message.
        Files.createDirectories(BookClipboard.SAVE_PATH);
        press(view, minecraft, "addExportButton");
        Files.delete(BookClipboard.SAVE_PATH);
        assertEquals(null, minecraft.player.overlayMessage);
        press(view, minecraft, "addExportButton");
        assertEquals(text, BookClipboard.loadBookContent());

        List<String> pages = new ArrayList<>(List.of("old"));
        BookEditScreenMixin screen = importInto(pages);
        // Of the 150 exported pages, only the first 100 arrive, and they replace the single old
        // page.
        assertEquals(text.subList(0, 100), pages);
        // importInto set this to 3, so 0 shows that the import went back to the first page.
        assertEquals(0, field(screen, "currentPage").get(screen));
        // Both overrides together were called twice.
        assertEquals(2, this.refreshes);
    }

    @Test
    void importLeavesTheBookAloneWhenTheFileIsEmptyMissingOrNotJson() throws Exception {
        // The three cases are an empty file, text that is not JSON, and null for no file at all.
        for (String content : new String[] {"", "not json", null}) {
            Files.deleteIfExists(BookClipboard.SAVE_PATH);
            if (content != null) {
                Files.writeString(BookClipboard.SAVE_PATH, content);
            }
            List<String> pages = new ArrayList<>(List.of("old"));
            importInto(pages);
            assertEquals(List.of("old"), pages);
            // The counter is not reset between passes, so zero means no pass refreshed anything.
            assertEquals(0, this.refreshes);
        }
    }

    private BookEditScreenMixin importInto(List<String> pages) throws Exception {
        BookEditScreenMixin screen = new BookEditScreenMixin(Component.literal("")) {
            @Override
            protected void updatePageContent() {
                CopyShopTest.this.refreshes++;
            }

            @Override
            protected void updateButtonVisibility() {
                CopyShopTest.this.refreshes++;
            }
        };
        field(screen, "pages").set(screen, pages);
        // The screen starts on a nonzero page, so a reset to page 0 can be seen.
        field(screen, "currentPage").set(screen, 3);
        press(screen, new Minecraft(), "addImportButton");
        return screen;
    }

    private static void press(Screen screen, Minecraft minecraft, String handler) throws Exception {
        // init clears the widgets first, so children().get(0) below is the first widget the
        // handler added.
        screen.init(minecraft, 320, 240);
        Method method = screen.getClass().getSuperclass().getDeclaredMethod(handler, CallbackInfo.class);
        method.setAccessible(true);
        // Casting to Object passes one null CallbackInfo instead of a null varargs array.
        method.invoke(screen, (Object) null);
        ((Button) screen.children().get(0)).onPress();
    }

    private static Field field(Screen screen, String name) throws Exception {
        Field field = screen.getClass().getSuperclass().getDeclaredField(name);
        field.setAccessible(true);
        return field;
    }

    private static JsonObject read(String resource) {
        // A missing resource gives a null stream, and the InputStreamReader constructor then
        // throws NullPointerException.
        return JsonParser.parseReader(new InputStreamReader(ClassLoader.getSystemResourceAsStream(resource))).getAsJsonObject();
    }
}
