/*
 * Checks that the adapter turns Markdown plus a cover into a file. genFileUrl returns a URL whose
 * content is the main title, the subtitle, a blank line, then the Markdown. getFileInfo yields the
 * same layout as an input stream.
 */
package kd.laver.dfa.persondfa.adapter;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import org.junit.jupiter.api.Test;

import kd.laver.dfa.HostTest;
import kd.laver.dfa.common.files.enums.FileType;
import kd.laver.dfa.common.files.model.FileCoverText;
import kd.laver.dfa.common.files.model.FileInfo;

class ITextDfaAdapterTest extends HostTest {

    @Test
    void genFileUrlAndDownloadTheMarkdownFile() throws Exception {
        FileCoverText cover = new FileCoverText();
        cover.setMainTitle("贵州茅台");
        cover.setSubTitle("2024年报分析");
        String url = ITextDfaAdapter.genFileUrl("# 分析\n正文", "r.pdf", FileType.PDF, cover);
        // Opening the URL with java.net.URL shows it resolves to readable content;
        // try-with-resources closes the stream.
        try (InputStream in = new URL(url).openStream()) {
            // Decoded as UTF-8 so the Chinese titles are compared exactly as written.
            assertEquals("贵州茅台\n2024年报分析\n\n# 分析\n正文", new String(in.readAllBytes(), StandardCharsets.UTF_8));
        }
        FileInfo file = ITextDfaAdapter.getFileInfo("# 另一份", "r.pdf", cover, FileType.PDF);
        try (InputStream in = file.getInputStream()) {
            assertEquals("贵州茅台\n2024年报分析\n\n# 另一份", new String(in.readAllBytes(), StandardCharsets.UTF_8));
        }
    }
}
