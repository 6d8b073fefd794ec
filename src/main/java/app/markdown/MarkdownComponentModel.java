/*
 * Value object that holds a content string with a Node, a Typography and an ExtraData, all final
 * and set once by the constructor. It provides field-wise equals, hashCode and toString.
 */
package app.markdown;

import androidx.compose.material3.Typography;

import java.util.Objects;

import jb.ExtraData;

import lg.Node;

public final class MarkdownComponentModel {
    public final String content;
    public final Node node;
    public final Typography typography;
    public final ExtraData extra;

    public MarkdownComponentModel(String content, Node node, Typography typography, ExtraData extra) {
        this.content = content;
        this.node = node;
        this.typography = typography;
        this.extra = extra;
    }

    /**
     * Compares the four fields in declaration order with Objects.equals, so a null field equals
     * only another null field.
     */
    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof MarkdownComponentModel)) {
            return false;
        }
        MarkdownComponentModel other = (MarkdownComponentModel) o;
        if (!Objects.equals(content, other.content)) {
            return false;
        }
        if (!Objects.equals(node, other.node)) {
            return false;
        }
        if (!Objects.equals(typography, other.typography)) {
            return false;
        }
        if (!Objects.equals(extra, other.extra)) {
            return false;
        }
        return true;
    }

    /**
     * Works out to 31³·content + 31²·node + 31·typography + extra over the field hashes. Unlike
     * equals, it calls hashCode on each field, so all four must be non-null here.
     */
    @Override
    public final int hashCode() {
        int result = content.hashCode() * 31;
        result = (node.hashCode() + result) * 31;
        result = (typography.hashCode() + result) * 31;
        return extra.hashCode() + result;
    }

    @Override
    public final String toString() {
        return "MarkdownComponentModel(content=" + content + ", node=" + node + ", typography=" + typography
                + ", extra=" + extra + ")";
    }
}
