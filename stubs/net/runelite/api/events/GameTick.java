// Stand-in for the game client.
package net.runelite.api.events;

public class GameTick {
}
