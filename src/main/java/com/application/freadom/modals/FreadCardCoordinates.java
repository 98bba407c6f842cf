/*
 * A mutable holder of a card's list position and its on-screen box, with x and y as floats and
 * width and height as ints. Every field starts at zero, so an instance that is never filled
 * describes an empty box at the origin.
 */
package com.application.freadom.modals;

/**
 * Where a news fread card sat on screen, for the card-to-detail animation.
 */
public class FreadCardCoordinates {
    private int position;
    private float x;
    private float y;
    private int width;
    private int height;

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public float getX() {
        return x;
    }

    public void setX(float x) {
        this.x = x;
    }

    public float getY() {
        return y;
    }

    public void setY(float y) {
        this.y = y;
    }

    public int getWidth() {
        return width;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public int getHeight() {
        return height;
    }

    public void setHeight(int height) {
        this.height = height;
    }

}
