/*
 * Finds the next or previous text segment around an offset, in one of three modes. Mode 0 uses a
 * BreakIterator's boundaries as they are. Mode 1 uses the same iterator but accepts only runs of
 * letters and digits. Any other mode returns whole laid-out lines from a LayoutResult. impl holds
 * the iterator or the layout for the mode, and setText keeps the stored text and the iterator on
 * the same string, which every offset check relies on. Results come from makeRange as start/end
 * pairs, or null when no segment exists.
 */
package unnamed;

import java.text.BreakIterator;
import java.util.ArrayList;

public final class TextSegmenter extends SegmenterBase {
    public Object impl;
    public final int mode;

    public TextSegmenter(final int mode) {
        super();
        this.mode = mode;
    }

    @Override
    public final int[] getRangeAfter(int start) {
        switch (mode) {
            case 0:
                // Empty text, or a start at or past the end, yields null. A negative start is
                // clamped to 0.
                if (getText().length() > 0 && start < getText().length()) {
                    if (start < 0) start = 0;
                    do {
                        // From a boundary, the segment runs to the next boundary. Off a boundary,
                        // the loop first advances to the next one and retries. With boundaries 0,
                        // 3 and 7 and start 1, following(1) is 3, a boundary, so the result is
                        // [3,7).
                        if (((BreakIterator)impl).isBoundary(start)) {
                            int end = ((BreakIterator)impl).following(start);
                            return (end != -1) ? makeRange(start, end) : null;
                        }

                        int end = ((BreakIterator)impl).following(start);
                        if (end == -1) return null;
                        start = end;
                    } while (true);
                }
                return null;
            case 1:
                if (getText().length() > 0 && start < getText().length()) {
                    if (start < 0) start = 0;
                    do {
                        int end;
                        // At a letter or digit, the range is returned only if the next boundary
                        // ends a word; otherwise the result is null, with no further search. In
                        // "ab cd" with start 2, the loop skips to 3, following(3) is 5, and
                        // isWordEnd(5) holds, giving [3,5).
                        if (isWordChar(start) ||
                            (isWordChar(start)
                            && (start == 0 || !isWordChar(start - 1)))) {

                            end = ((BreakIterator)impl).following(start);
                            if (end != -1 && isWordEnd(end))
                                return makeRange(start, end);

                            return null;
                        }

                        end = ((BreakIterator) impl)
                            .following(start);
                        if (end == -1)
                            return null;
                        start = end;
                    } while (true);
                }
                return null;
        }

        if (getText().length() > 0 && start < getText().length()) {
            final LayoutResult layoutResult = (LayoutResult)impl;
            final TextDirection rtl = TextSegmenter.RTL;

            int line;
            if (start < 0) {
                line = layoutResult.findLine(0);
            } else {
                line = layoutResult.findLine(start);
                final int boundaryX = findBoundary(line, rtl);
                if (boundaryX != start) {
                    line++;
                }

            }

            final LayoutResult layoutResult2 = (LayoutResult)impl;
            // Past the last line there is no next segment, so null is returned.
            if (line < layoutResult2.paragraphs.lineCount) {
                final int lineIndex = line;
                final int start2 = findBoundary(lineIndex, rtl);
                return makeRange(start2, findBoundary(lineIndex, TextSegmenter.LTR) + 1);
            }
        }
        return null;
    }

    @Override
    public final int[] getRangeBefore(int start) {
        switch (mode) {
            case 0:
                {
                    // Empty text, or a start at or before 0, yields null. A start past the end is
                    // clamped to the text length.
                    if (getText().length() > 0 && start > 0) {
                        if (start > getText().length()) {
                            start = getText().length();

                        }
                        do {
                            // Mirror of getRangeAfter, working backwards. With boundaries 0, 3 and
                            // 7 and start 5, preceding(5) is 3, a boundary, so the result is
                            // [0,3).
                            if (((BreakIterator)impl).isBoundary(start)) {
                                int end = ((BreakIterator)impl).preceding(start);
                                return (end != -1) ? makeRange(end, start) : null;
                            }
                            int end = ((BreakIterator)impl).preceding(start);
                            if (end == -1) return null;
                            start = end;
                        } while (true);
                    }
                    return null;
                }
            case 1:
                {
                    if (getText().length() > 0 && start > 0) {
                        if (start > getText().length()) {
                            start = getText().length();
                        }
                        do {
                            int end;
                            // The range is accepted only if the preceding boundary starts a word,
                            // meaning a letter or digit not preceded by one. Otherwise the result
                            // is null, with no further search.
                            if (start <= 0 || isWordChar(start - 1) || isWordEnd(start)) {
                                end = ((BreakIterator)impl).preceding(start);
                                if (end != -1 && isWordChar(end) &&
                                    (end == 0 || !isWordChar(end - 1))) {
                                    return makeRange(end, start);
                                }
                                return null;
                            }
                            end = ((BreakIterator)impl).preceding(start);
                            if (end == -1) return null;
                            start = end;
                        } while (true);
                    }
                    return null;
                }
        }

        if (getText().length() > 0 && start > 0) {
            final int length = getText().length();
            final LayoutResult layoutResult = (LayoutResult) impl;
            final TextDirection ltr = TextSegmenter.LTR;
            int line;
            if (start > length) {
                line = layoutResult.findLine(getText().length());
            } else {
                line = layoutResult.findLine(start);
                final int boundaryX = findBoundary(line, ltr);
                if (boundaryX + 1 != start) {
                    line--;
                }
            }
            // A negative line means start was on the first line, so nothing precedes it.
            if (line >= 0) {
                final int lineIndex = line;
                final int boundaryY = findBoundary(lineIndex, TextSegmenter.RTL);
                return makeRange(boundaryY, findBoundary(lineIndex, ltr) + 1);
            }
        }
        return null;
    }

    /** Start offset of the line when its direction differs from the given one, else its last offset. */
    public int findBoundary(final int line, final TextDirection direction) {
        final int lineStart = ((LayoutResult)impl).lineStart(line);
        final TextDirection lineDirection = ((LayoutResult)impl).directionAt(lineStart);
        if (direction != lineDirection) {
            return ((LayoutResult)impl).lineStart(line);
        }
        final ParagraphList paragraphs = ((LayoutResult)impl).paragraphs;
        paragraphs.checkLineIndex(line);
        final ArrayList infos = (ArrayList) paragraphs.paragraphInfos;
        final ParagraphInfo info = (ParagraphInfo) infos.get(ParagraphSearch.findByLineIndex(line, infos));
        final Paragraph paragraph = info.paragraph;
        final int localLine = line - info.startLineIndex;
        return paragraph.layout.getLineEnd(localLine) + info.startIndex - 1;
    }

    public void setText(final String text) {
        final String str;
        // Both branches store the text in the base field and hand it to the iterator, so offsets
        // checked against getText match what the iterator sees.
        switch (mode) {
            case 0:
                str = text;
                this.text = str;
                ((BreakIterator)impl).setText(str);
                return;
            default:
                str = text;
                this.text = str;
                ((BreakIterator)impl).setText(str);
            }
    }

    /**
     * True when the character before the offset is a letter or digit and the offset is either the
     * text end or a non-word character; in "ab cd" this holds at 2 and 5.
     */
    public boolean isWordEnd(final int offset) {
        return offset > 0 && isWordChar(offset - 1) &&
            (offset == getText().length() || !isWordChar(offset));
    }

    public boolean isWordChar(final int offset) {
        // Out-of-range offsets give false instead of throwing. codePointAt reads a full surrogate
        // pair, so a supplementary letter counts when the offset is at its high surrogate.
        return offset >= 0 && offset < getText().length() &&
            Character.isLetterOrDigit(getText().codePointAt(offset));
    }

     /**
      * Direction constants passed to findBoundary to choose a line's start or its last offset.
      */
     static final public TextDirection RTL = TextDirection.Rtl;
     static final public TextDirection LTR = TextDirection.Ltr;

    static public TextSegmenter graphemeInstance;
    static public TextSegmenter wordInstance;
    static public TextSegmenter lineInstance;
}
