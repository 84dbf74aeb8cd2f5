// Stand-in for the two web pages TranslatorRepository reads: the translate page (/m) and the dictionary page
// (/dictionary/WORD). Served on 127.0.0.1; start() points the system properties translate.page and dictionary.page at it.
package webstandin;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import net.sf.extjwnl.data.IndexWord;
import net.sf.extjwnl.data.IndexWordSet;
import net.sf.extjwnl.data.Synset;
import net.sf.extjwnl.dictionary.Dictionary;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

public final class WebStandIns {
    private static HttpServer server;
    private static Dictionary wordNet;

    private WebStandIns() {}

    /** Starts both pages once and returns their base address, e.g. http://127.0.0.1:PORT. */
    public static synchronized String start() throws IOException {
        if (server == null) {
            // Unlike the real pages' fixed addresses, the port is picked by the system at the
            // first start, and only loopback is bound.
            server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
            server.createContext("/m", WebStandIns::translate);
            server.createContext("/dictionary/", WebStandIns::dictionary);
            server.start();
        }
        String base = "http://127.0.0.1:" + server.getAddress().getPort();
        System.setProperty("translate.page", base);
        System.setProperty("dictionary.page", base);
        return base;
    }

    /** The query's text marked with the target language code, in a result-container; blank text gives an empty one. */
    private static void translate(HttpExchange ex) throws IOException {
        Map<String, String> q = new HashMap<>();
        String raw = ex.getRequestURI().getRawQuery();
        if (raw != null) {
            for (String pair : raw.split("&")) {
                int i = pair.indexOf('=');
                if (i > 0) q.put(pair.substring(0, i), URLDecoder.decode(pair.substring(i + 1), "UTF-8"));
            }
        }
        String text = q.getOrDefault("q", "");
        // Nothing is translated, unlike the real page: q=hi&tl=fr gives "[fr] hi", and blank text
        // gives an empty container.
        String result = text.trim().isEmpty() ? "" : "[" + q.getOrDefault("tl", "") + "] " + text;
        reply(ex, 200, "<html><body><div class=\"result-container\">" + escape(result) + "</div></body></html>");
    }

    /** The word's lemma in .hword and its WordNet senses in .vg; 404 when WordNet lacks the word. */
    private static void dictionary(HttpExchange ex) throws IOException {
        String word = ex.getRequestURI().getPath().substring("/dictionary/".length()).trim();
        StringBuilder senses = new StringBuilder();
        String lemma = null;
        try {
            // Senses come from extJWNL's WordNet resource data, not the real dictionary page, so
            // glosses and part-of-speech labels follow WordNet.
            IndexWordSet set = dictionary().lookupAllIndexWords(word);
            for (IndexWord iw : set.getIndexWordArray()) {
                if (lemma == null) lemma = iw.getLemma();
                senses.append("<p><i>").append(iw.getPOS().getLabel()).append("</i></p><ol>");
                for (Synset s : iw.getSenses()) senses.append("<li>").append(escape(s.getGloss())).append("</li>");
                senses.append("</ol>");
            }
        } catch (Exception e) {
            reply(ex, 500, "<html><body>" + escape(String.valueOf(e.getMessage())) + "</body></html>");
            return;
        }
        if (lemma == null) {
            reply(ex, 404, "<html><body>The word you've entered isn't in the dictionary.</body></html>");
            return;
        }
        reply(ex, 200, "<html><body><h1 class=\"hword\">" + escape(lemma) + "</h1><div class=\"vg\">" + senses
                + "</div></body></html>");
    }

    private static synchronized Dictionary dictionary() throws Exception {
        if (wordNet == null) wordNet = Dictionary.getDefaultResourceInstance();
        return wordNet;
    }

    private static void reply(HttpExchange ex, int code, String html) throws IOException {
        byte[] body = html.getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "text/html; charset=utf-8");
        ex.sendResponseHeaders(code, body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(body);
        }
    }

    private static String escape(String s) {
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
    }
}
