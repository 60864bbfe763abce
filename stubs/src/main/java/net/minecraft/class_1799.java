// Stand-in for Minecraft's ItemStack.
package net.minecraft;

public record class_1799(class_1792 item, int count) {
    public float getMiningSpeed(class_2680 state) {
        // Ignores per-stack components.
        class_9424 tool = (class_9424) item.settings.get(class_9334.field_50077);
        return tool == null ? 1.0f : tool.getSpeed(state);
    }
}
