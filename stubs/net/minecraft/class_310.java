// Stand-in for Minecraft (host): MinecraftClient: queued tasks run by the loop step.
package net.minecraft;

import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;

public class class_310 {
    private static final class_310 INSTANCE = new class_310();
    public class_761 field_1769 = new class_761();
    private final Queue<Runnable> tasks = new ConcurrentLinkedQueue<>();

    public static class_310 method_1551() { return INSTANCE; }

    public void execute(Runnable task) { tasks.add(task); }

    public void method_1514() {
        for (Runnable task; (task = tasks.poll()) != null; ) task.run();
    }
}
