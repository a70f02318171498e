// Stand-in for Minecraft's Component: only what the mod and its host calls use.
package net.minecraft.network.chat;

/** A piece of chat text. */
public interface Component {
    String getString();

    static Component literal(String text) {
        return new Literal(text);
    }

    /** Plain text, equal to any other plain text with the same characters. */
    record Literal(String text) implements Component {
        @Override
        public String getString() {
            return text;
        }
    }
}
