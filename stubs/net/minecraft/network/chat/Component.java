// Stand-in for the game's chat text.
package net.minecraft.network.chat;

/**
 * A piece of plain text.
 */
public interface Component {
    String getString();

    static Component literal(String text) {
        return () -> text;
    }
}
