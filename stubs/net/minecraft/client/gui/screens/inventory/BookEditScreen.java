// Stand-in for the game's book-and-quill screen.
package net.minecraft.client.gui.screens.inventory;

import java.util.List;

import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;

/**
 * Edits the pages of a book and quill.
 */
public class BookEditScreen extends Screen {
    private final List<String> pages;
    private int currentPage;

    public BookEditScreen(List<String> pages) {
        super(Component.literal(""));
        this.pages = pages;
    }

    @Override
    protected void init() {
    }

    private void updatePageContent() {
    }

    private void updateButtonVisibility() {
    }
}
