/*
 * Bundles twenty f_2 values into one value object, one for each Markdown element kind: plain text,
 * line ends, fences, code blocks, six numbered headings, two setext headings, block quotes,
 * paragraphs, both list kinds, images, rules, tables and checkboxes. The constructor sets every
 * field once, and the references never change after that. The instance gets value semantics from
 * equals, hashCode and toString, and each of them visits the fields in the same declaration order.
 */
package app.markdown;

import ya.f_2;

public final class DefaultMarkdownComponents {
    /**
     * The constructor does not check any field for null. equals and hashCode call methods on every
     * field, though, so all twenty must be non-null before those run.
     */
    public final f_2 text;
    public final f_2 eol;
    public final f_2 codeFence;
    public final f_2 codeBlock;
    public final f_2 heading1;
    public final f_2 heading2;
    public final f_2 heading3;
    public final f_2 heading4;
    public final f_2 heading5;
    public final f_2 heading6;
    public final f_2 setextHeading1;
    public final f_2 setextHeading2;
    public final f_2 blockQuote;
    public final f_2 paragraph;
    public final f_2 orderedList;
    public final f_2 unorderedList;
    public final f_2 image;
    public final f_2 horizontalRule;
    public final f_2 table;
    public final f_2 checkbox;

    /**
     * Parameters are taken by position in the same order as the fields, and each one is stored
     * unchanged. All twenty have the same type, so swapping two arguments still compiles and
     * silently puts the wrong entry under an element kind.
     */
    public DefaultMarkdownComponents(f_2 text, f_2 eol, f_2 codeFence, f_2 codeBlock, f_2 heading1, f_2 heading2,
            f_2 heading3, f_2 heading4, f_2 heading5, f_2 heading6, f_2 setextHeading1, f_2 setextHeading2,
            f_2 blockQuote, f_2 paragraph, f_2 orderedList, f_2 unorderedList, f_2 image, f_2 horizontalRule,
            f_2 table, f_2 checkbox) {
        this.text = text;
        this.eol = eol;
        this.codeFence = codeFence;
        this.codeBlock = codeBlock;
        this.heading1 = heading1;
        this.heading2 = heading2;
        this.heading3 = heading3;
        this.heading4 = heading4;
        this.heading5 = heading5;
        this.heading6 = heading6;
        this.setextHeading1 = setextHeading1;
        this.setextHeading2 = setextHeading2;
        this.blockQuote = blockQuote;
        this.paragraph = paragraph;
        this.orderedList = orderedList;
        this.unorderedList = unorderedList;
        this.image = image;
        this.horizontalRule = horizontalRule;
        this.table = table;
        this.checkbox = checkbox;
    }

    /**
     * Two instances are equal only when each of the twenty field pairs is equal by f_2.equals. The
     * && chain starts with text and stops at the first pair that differs.
     */
    @Override
    public final boolean equals(Object o) {
        // The identity check returns true before any field is touched, so an instance equals
        // itself even if a field is null.
        if (this != o) {
            if (o instanceof DefaultMarkdownComponents) {
                DefaultMarkdownComponents other = (DefaultMarkdownComponents) o;
                if (text.equals(other.text) && eol.equals(other.eol) && codeFence.equals(other.codeFence)
                        && codeBlock.equals(other.codeBlock) && heading1.equals(other.heading1)
                        && heading2.equals(other.heading2) && heading3.equals(other.heading3)
                        && heading4.equals(other.heading4) && heading5.equals(other.heading5)
                        && heading6.equals(other.heading6) && setextHeading1.equals(other.setextHeading1)
                        && setextHeading2.equals(other.setextHeading2) && blockQuote.equals(other.blockQuote)
                        && paragraph.equals(other.paragraph) && orderedList.equals(other.orderedList)
                        && unorderedList.equals(other.unorderedList) && image.equals(other.image)
                        && horizontalRule.equals(other.horizontalRule) && table.equals(other.table)
                        && checkbox.equals(other.checkbox)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Starts from text's hash times 31. Each later field is then folded into the running
        // result through a_2.d, with 31 as the third argument, in declaration order from eol to
        // checkbox, and the last call's result is returned directly.
        int result = text.hashCode() * 31;
        result = org.bouncycastle.jcajce.provider.digest.a_2.d(eol, result, 31);
        result = org.bouncycastle.jcajce.provider.digest.a_2.d(codeFence, result, 31);
        result = org.bouncycastle.jcajce.provider.digest.a_2.d(codeBlock, result, 31);
        result = org.bouncycastle.jcajce.provider.digest.a_2.d(heading1, result, 31);
        result = org.bouncycastle.jcajce.provider.digest.a_2.d(heading2, result, 31);
        result = org.bouncycastle.jcajce.provider.digest.a_2.d(heading3, result, 31);
        result = org.bouncycastle.jcajce.provider.digest.a_2.d(heading4, result, 31);
        result = org.bouncycastle.jcajce.provider.digest.a_2.d(heading5, result, 31);
        result = org.bouncycastle.jcajce.provider.digest.a_2.d(heading6, result, 31);
        result = org.bouncycastle.jcajce.provider.digest.a_2.d(setextHeading1, result, 31);
        result = org.bouncycastle.jcajce.provider.digest.a_2.d(setextHeading2, result, 31);
        result = org.bouncycastle.jcajce.provider.digest.a_2.d(blockQuote, result, 31);
        result = org.bouncycastle.jcajce.provider.digest.a_2.d(paragraph, result, 31);
        result = org.bouncycastle.jcajce.provider.digest.a_2.d(orderedList, result, 31);
        result = org.bouncycastle.jcajce.provider.digest.a_2.d(unorderedList, result, 31);
        result = org.bouncycastle.jcajce.provider.digest.a_2.d(image, result, 31);
        result = org.bouncycastle.jcajce.provider.digest.a_2.d(horizontalRule, result, 31);
        result = org.bouncycastle.jcajce.provider.digest.a_2.d(table, result, 31);
        return org.bouncycastle.jcajce.provider.digest.a_2.d(checkbox, result, 31);
    }

    @Override
    public final String toString() {
        // Lists every field as name=value in declaration order, using each value's own string
        // conversion.
        return "DefaultMarkdownComponents(text=" + text + ", eol=" + eol + ", codeFence=" + codeFence
                + ", codeBlock=" + codeBlock + ", heading1=" + heading1 + ", heading2=" + heading2 + ", heading3="
                + heading3 + ", heading4=" + heading4 + ", heading5=" + heading5 + ", heading6=" + heading6
                + ", setextHeading1=" + setextHeading1 + ", setextHeading2=" + setextHeading2 + ", blockQuote="
                + blockQuote + ", paragraph=" + paragraph + ", orderedList=" + orderedList + ", unorderedList="
                + unorderedList + ", image=" + image + ", horizontalRule=" + horizontalRule + ", table=" + table
                + ", checkbox=" + checkbox + ", custom=null)";
    }
}
