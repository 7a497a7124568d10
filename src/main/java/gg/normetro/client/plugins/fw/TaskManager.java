/*
 * Keeps tasks in the order they were added and runs them first-match each tick, recording the name
 * of the task that acted for display. Tasks flagged with register also get their @Subscribe
 * methods on the EventBus until clear.
 */
package gg.normetro.client.plugins.fw;

import java.util.ArrayList;
import java.util.List;

import net.runelite.client.eventbus.EventBus;

public class TaskManager {
    private final EventBus eventBus;
    private final List<Task> tasks = new ArrayList<>();
    /**
     * Empty until a task first acts; after that it keeps the last acting task's name, even through
     * ticks where none acts.
     */
    private String currentTask = "";

    public TaskManager(EventBus eventBus) {
        this.eventBus = eventBus;
    }

    public void add(Task task) {
        tasks.add(task);
        if (desc(task).register()) {
            eventBus.register(task);
        }
    }

    public void clear() {
        tasks.forEach(eventBus::unregister);
        tasks.clear();
    }

    // runs the tasks in order until one acts
    public boolean run() {
        // Add order is priority: a later task does not run in a tick where an earlier one returned
        // true.
        for (Task task : tasks) {
            if (task.run()) {
                currentTask = desc(task).name();
                return true;
            }
        }
        return false;
    }

    public String getCurrentTask() {
        return currentTask;
    }

    private static TaskDesc desc(Task task) {
        return task.getClass().getAnnotation(TaskDesc.class);
    }
}
