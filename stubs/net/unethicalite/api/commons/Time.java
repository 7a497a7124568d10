// Stand-in for the game client.
package net.unethicalite.api.commons;

import java.time.Duration;

public class Time {
    public static String format(Duration duration) {
        return String.format("%02d:%02d:%02d", duration.toHours(), duration.toMinutesPart(), duration.toSecondsPart());
    }
}
