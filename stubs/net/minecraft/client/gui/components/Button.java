// Stand-in for the game's button, which is its own builder here.
package net.minecraft.client.gui.components;

import net.minecraft.network.chat.Component;

/**
 * A button that runs its action when pressed.
 */
public class Button {
    private final OnPress onPress;

    private Button(OnPress onPress) {
        this.onPress = onPress;
    }

    public static Button builder(Component message, OnPress onPress) {
        return new Button(onPress);
    }

    public Button bounds(int x, int y, int width, int height) {
        return this;
    }

    public Button build() {
        return this;
    }

    public void onPress() {
        this.onPress.onPress(this);
    }

    /**
     * The action of a button.
     */
    public interface OnPress {
        void onPress(Button button);
    }
}
