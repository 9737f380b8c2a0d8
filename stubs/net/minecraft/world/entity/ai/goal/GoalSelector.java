// Stand-in for Minecraft (not served here): only what the mod calls.
package net.minecraft.world.entity.ai.goal;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * Runs goals by priority, a lower number first. A goal starts only when no running goal of the
 * same or a better priority holds one of its flags; running goals of a worse priority that hold
 * one are stopped for it.
 */
public class GoalSelector {
    private record Entry(int priority, Goal goal) {
    }

    private final List<Entry> goals = new ArrayList<>();
    private final Set<Entry> running = new LinkedHashSet<>();

    public void addGoal(int priority, Goal goal) {
        goals.add(new Entry(priority, goal));
        goals.sort(Comparator.comparingInt(Entry::priority));
    }

    public void tick() {
        running.removeIf(entry -> {
            boolean ends = !entry.goal().canContinueToUse();
            if (ends) {
                entry.goal().stop();
            }
            return ends;
        });
        for (Entry entry : goals) {
            if (!running.contains(entry) && running.stream().noneMatch(other -> blocks(other, entry))
                    && entry.goal().canUse()) {
                running.removeIf(other -> {
                    boolean replaced = sharesFlag(other, entry);
                    if (replaced) {
                        other.goal().stop();
                    }
                    return replaced;
                });
                entry.goal().start();
                running.add(entry);
            }
        }
        List.copyOf(running).forEach(entry -> entry.goal().tick());
    }

    private static boolean blocks(Entry other, Entry entry) {
        return other.priority() <= entry.priority() && sharesFlag(other, entry);
    }

    private static boolean sharesFlag(Entry a, Entry b) {
        return !Collections.disjoint(a.goal().getFlags(), b.goal().getFlags());
    }
}
