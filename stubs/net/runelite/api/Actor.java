// Stand-in for the game client: an actor; animation -1 is idle.
package net.runelite.api;

/**
 * RuneLite's Actor is an interface the client implements; here it is a class a test can create and
 * animate.
 */
public class Actor {
    private int animation = -1;

    public int getAnimation() {
        return animation;
    }

    public void setAnimation(int animation) {
        this.animation = animation;
    }
}
