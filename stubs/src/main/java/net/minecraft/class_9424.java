// Stand-in for Minecraft's ToolComponent.
package net.minecraft;

import java.util.List;

public record class_9424(List<class_9425> rules, float defaultSpeed, int damagePerBlock) {
    public float getSpeed(class_2680 state) {
        // Rule speed is never optional here, unlike Minecraft.
        return rules.stream().filter(rule -> state.method_26164(rule.tag())).findFirst().map(class_9425::speed).orElse(defaultSpeed);
    }

    public record class_9425(class_6862<class_2248> tag, float speed) {
        public static class_9425 method_58428(class_6862<class_2248> tag, float speed) {
            return new class_9425(tag, speed);
        }
    }
}
