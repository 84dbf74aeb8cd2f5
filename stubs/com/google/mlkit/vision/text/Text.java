// Stand-in for ML Kit's Text: recognized text as blocks (parted by blank lines), lines and words (elements).
package com.google.mlkit.vision.text;

import java.util.ArrayList;
import java.util.List;

public class Text {
    private final String text;
    private final List<TextBlock> blocks = new ArrayList<>();

    public Text(String recognized) {
        this.text = recognized.trim();
        // Blocks come only from blank-line breaks here, and no bounding boxes or confidences are
        // kept, unlike ML Kit, which finds blocks from the picture's layout.
        for (String block : text.split("\\n\\s*\\n")) {
            if (!block.trim().isEmpty()) blocks.add(new TextBlock(block.trim()));
        }
    }

    public String getText() {
        return text;
    }

    public List<TextBlock> getTextBlocks() {
        return blocks;
    }

    public static class TextBlock {
        private final String text;
        private final List<Line> lines = new ArrayList<>();

        TextBlock(String text) {
            this.text = text;
            for (String line : text.split("\\n")) {
                if (!line.trim().isEmpty()) lines.add(new Line(line.trim()));
            }
        }

        public String getText() {
            return text;
        }

        public List<Line> getLines() {
            return lines;
        }
    }

    public static class Line {
        private final String text;
        private final List<Element> elements = new ArrayList<>();

        Line(String text) {
            this.text = text;
            for (String word : text.split("\\s+")) elements.add(new Element(word));
        }

        public String getText() {
            return text;
        }

        public List<Element> getElements() {
            return elements;
        }
    }

    public static class Element {
        private final String text;

        Element(String text) {
            this.text = text;
        }

        public String getText() {
            return text;
        }
    }
}
