package com.melletor.mgp.bpt.dto.response.util;

import java.io.IOException;

import org.codehaus.jackson.JsonParser;
import org.codehaus.jackson.JsonProcessingException;
import org.codehaus.jackson.map.DeserializationContext;
import org.codehaus.jackson.map.deser.std.StdDeserializer;
import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;

/**
 * Apposite deserializer for use with JSON payload containing HTML code.
 * It strips the HTML markup and keeps only the text.
 */
public class HtmlDismissDeserializer extends StdDeserializer<String> {

    public HtmlDismissDeserializer( Class<?> vc) {
        super(vc);
    }

    public HtmlDismissDeserializer() {
        this(null);
    }

    @Override
    public String deserialize(JsonParser jp, DeserializationContext ctxt) throws IOException,JsonProcessingException {
    	String htmlContent = null;
		// A null token text gives a null field, not an empty string.
		if(jp.getText()!=null){
			Document doc = Jsoup.parse(jp.getText());
			// Parsing twice also strips markup that was sent escaped: "&lt;b&gt;Hi&lt;/b&gt;"
			// decodes to "<b>Hi</b>", then to "Hi".
			htmlContent = Jsoup.parse(doc.text()).text();
		}
		return htmlContent;
    }
}
