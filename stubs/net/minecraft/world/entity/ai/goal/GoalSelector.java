// Stand-in for Minecraft (not served here): only what the mod calls.
package net.minecraft.world.entity.ai.goal;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.function.Predicate;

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
        stopWhere(entry -> !entry.goal().canContinueToUse());
        for (Entry entry : goals) {
            if (!running.contains(entry) && running.stream().noneMatch(other -> blocks(other, entry))
                    && entry.goal().canUse()) {
                stopWhere(other -> sharesFlag(other, entry));
                entry.goal().start();
                running.add(entry);
            }
        }
        List.copyOf(running).forEach(entry -> entry.goal().tick());
    }

    private void stopWhere(Predicate<Entry> condition) {
        running.removeIf(entry -> {
            boolean stops = condition.test(entry);
            if (stops) {
                entry.goal().stop();
            }
            return stops;
        });
    }

    private static boolean blocks(Entry other, Entry entry) {
        return other.priority() <= entry.priority() && sharesFlag(other, entry);
    }

    private static boolean sharesFlag(Entry a, Entry b) {
        return !Collections.disjoint(a.goal().getFlags(), b.goal().getFlags());
    }
}
