/*
 * Applies colour and size to text wrapped in custom_font when this class is the tag handler of
 * Html.fromHtml. Html calls handleTag only for tags it does not know. The first such call replaces
 * the XML reader's content handler with FontContentHandler, which passes every event on to the
 * previous handler and calls openFont and closeFont around each custom_font element. openFont
 * pushes the current output length and the element's attributes onto a stack. closeFont pops the
 * latest entry and spans the text appended since then, using the Editable that handleTag last
 * stored.
 */
package com.xd.xunxun.view.widget;

import android.content.Context;
import android.graphics.Color;
import android.text.Editable;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;

import org.xml.sax.Attributes;
import org.xml.sax.ContentHandler;
import org.xml.sax.Locator;
import org.xml.sax.SAXException;
import org.xml.sax.XMLReader;

import java.util.ArrayDeque;
import java.util.Deque;

/**
 * Html.fromHtml 的标签处理：&lt;custom_font color="#ff0000" size="16"&gt;…&lt;/custom_font&gt;
 * 给其中文字上色、设字号（size 按 sp）。Html 不把属性交给 TagHandler，所以在第一次回调时
 * 于解析器的 ContentHandler 前加一层，读取 custom_font 的属性。这一层只看得到其后开始的标签，
 * 所以文字要以另一个自定义空标签开头（如 &lt;custom_start/&gt;）。
 */
public class HtmlTagHandler implements Html.TagHandler {

    private static final String TAG_FONT = "custom_font";

    private final Context context;
    /**
     * Open custom_font elements, innermost on top; nesting works because each end tag pops the
     * entry its own start tag pushed.
     */
    private final Deque<Font> openFonts = new ArrayDeque<>();
    /**
     * Buffer Html is writing into, taken from handleTag; its length marks where a span begins and
     * ends.
     */
    private Editable output;
    /**
     * Set once the wrapper is in place, so later tag callbacks do not wrap it a second time.
     */
    private boolean installed;

    public HtmlTagHandler(Context context) {
        this.context = context;
    }

    @Override
    public void handleTag(boolean opening, String tag, Editable output, XMLReader xmlReader) {
        this.output = output;
        if (!installed) {
            installed = true;
            // Wraps whatever handler the reader holds now; since the wrapper forwards every event
            // to it, Html's own conversion keeps running.
            xmlReader.setContentHandler(new FontContentHandler(xmlReader.getContentHandler()));
        }
    }

    private void openFont(Attributes attributes) {
        Font font = new Font();
        // Start offset is the text length before the element's content is appended, because
        // startElement calls this before forwarding.
        font.start = output == null ? 0 : output.length();
        font.color = attributes.getValue("color");
        font.size = attributes.getValue("size");
        openFonts.push(font);
    }

    private void closeFont() {
        if (openFonts.isEmpty() || output == null) {
            return;
        }
        Font font = openFonts.pop();
        int end = output.length();
        // Nothing was appended between the tags, as with an empty custom_font, so no span is set.
        if (font.start >= end) {
            return;
        }
        if (!TextUtils.isEmpty(font.color)) {
            try {
                // Color.parseColor takes forms such as #ff0000; other text throws and is caught
                // below.
                output.setSpan(new ForegroundColorSpan(Color.parseColor(font.color.trim())), font.start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            } catch (IllegalArgumentException ignored) {
                // an unknown colour leaves the text as it is
            }
        }
        if (!TextUtils.isEmpty(font.size)) {
            try {
                // The unit suffix is stripped and the number is always read as sp, so "16px" and
                // "16sp" both give 16.
                float sp = Float.parseFloat(font.size.trim().replace("px", "").replace("sp", ""));
                // Converted with scaledDensity and rounded: 16 sp at a scaledDensity of 2.0 gives
                // 16*2+0.5=32.5, cast to 32 px.
                int px = (int) (sp * context.getResources().getDisplayMetrics().scaledDensity + 0.5f);
                output.setSpan(new AbsoluteSizeSpan(px), font.start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            } catch (NumberFormatException ignored) {
                // an unreadable size leaves the text as it is
            }
        }
    }

    private static class Font {
        int start;
        String color;
        String size;
    }

    /**
     * Hands every event on to Html's own handler and notes where custom_font opens and closes.
     */
    private class FontContentHandler implements ContentHandler {
        private final ContentHandler wrapped;

        FontContentHandler(ContentHandler wrapped) {
            this.wrapped = wrapped;
        }

        @Override
        public void startElement(String uri, String localName, String qName, Attributes atts) throws SAXException {
            // Pushed before forwarding, so the recorded start comes before any text the element
            // contains.
            if (TAG_FONT.equalsIgnoreCase(localName)) {
                openFont(atts);
            }
            wrapped.startElement(uri, localName, qName, atts);
        }

        @Override
        public void endElement(String uri, String localName, String qName) throws SAXException {
            // Forwarded first, then the span is set over everything appended up to this end tag.
            wrapped.endElement(uri, localName, qName);
            if (TAG_FONT.equalsIgnoreCase(localName)) {
                closeFont();
            }
        }

        @Override
        public void setDocumentLocator(Locator locator) {
            wrapped.setDocumentLocator(locator);
        }

        @Override
        public void startDocument() throws SAXException {
            wrapped.startDocument();
        }

        @Override
        public void endDocument() throws SAXException {
            wrapped.endDocument();
        }

        @Override
        public void startPrefixMapping(String prefix, String uri) throws SAXException {
            wrapped.startPrefixMapping(prefix, uri);
        }

        @Override
        public void endPrefixMapping(String prefix) throws SAXException {
            wrapped.endPrefixMapping(prefix);
        }

        @Override
        public void characters(char[] ch, int start, int length) throws SAXException {
            wrapped.characters(ch, start, length);
        }

        @Override
        public void ignorableWhitespace(char[] ch, int start, int length) throws SAXException {
            wrapped.ignorableWhitespace(ch, start, length);
        }

        @Override
        public void processingInstruction(String target, String data) throws SAXException {
            wrapped.processingInstruction(target, data);
        }

        @Override
        public void skippedEntity(String name) throws SAXException {
            wrapped.skippedEntity(name);
        }
    }
}
