// Stand-in for the game's written-book screen.
package net.minecraft.client.gui.screens.inventory;

import java.util.List;

import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;

/**
 * Shows the pages of a written book.
 */
public class BookViewScreen extends Screen {
    private BookAccess bookAccess;

    public BookViewScreen(BookAccess bookAccess) {
        super(Component.literal(""));
        this.bookAccess = bookAccess;
    }

    @Override
    protected void init() {
    }

    /**
     * The pages of a book.
     */
    public record BookAccess(List<Component> pages) {
        public int getPageCount() {
            return this.pages.size();
        }

        public Component getPage(int page) {
            return this.pages.get(page);
        }
    }
}
