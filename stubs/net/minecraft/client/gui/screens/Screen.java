// Stand-in for the game's screen.
package net.minecraft.client.gui.screens;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.network.chat.Component;

/**
 * A screen that keeps the widgets added to it.
 */
public abstract class Screen {
    protected Minecraft minecraft;
    public int width;
    private final List<Object> widgets = new ArrayList<>();

    /**
     * This stub drops the title, which the game's Screen keeps as its title.
     */
    protected Screen(Component title) {
    }

    protected <T> T addRenderableWidget(T widget) {
        this.widgets.add(widget);
        return widget;
    }

    public List<Object> children() {
        return this.widgets;
    }

    protected void init() {
    }

    public void init(Minecraft minecraft, int width, int height) {
        this.minecraft = minecraft;
        this.width = width;
        this.widgets.clear();
        this.init();
    }
}
