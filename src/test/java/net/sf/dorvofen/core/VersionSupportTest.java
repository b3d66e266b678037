/*
 * Checks the shared Lucene setup from VersionSupport: how its standard analyzer tokenizes text,
 * and that its writer configs keep the analyzer and can index and search a document.
 */
package net.sf.dorvofen.core;

import static org.junit.Assert.*;

import java.io.StringReader;

import org.apache.lucene.analysis.*;
import org.apache.lucene.analysis.tokenattributes.CharTermAttribute;
import org.apache.lucene.document.*;
import org.apache.lucene.index.*;
import org.apache.lucene.queryParser.QueryParser;
import org.apache.lucene.search.IndexSearcher;
import org.apache.lucene.store.RAMDirectory;
import org.junit.Test;

public class VersionSupportTest {

	@Test
	public void standardAnalyzerLowerCasesAndDropsStopWords() throws Exception {
		TokenStream ts = VersionSupport.standardAnalyzer().tokenStream("f", new StringReader("The Quick FOX"));
		// Each term is followed by a space, so "The Quick FOX" gives "quick fox ": "The" is
		// dropped as a stop word and the rest is lower-cased.
		String tokens = "";
		while (ts.incrementToken()) {
			tokens += ts.getAttribute(CharTermAttribute.class) + " ";
		}
		assertEquals("quick fox ", tokens);
	}

	@Test
	public void writerConfigsCarryTheAnalyzerAndIndex() throws Exception {
		Analyzer a = VersionSupport.standardAnalyzer();
		// assertSame checks the config keeps the very analyzer instance that was passed in.
		assertSame(a, VersionSupport.writerConfig(a).getAnalyzer());
		IndexWriterConfig c = VersionSupport.writerConfig();
		RAMDirectory dir = new RAMDirectory();
		IndexWriter w = new IndexWriter(dir, c);
		Document d = new Document();
		d.add(new Field("f", "the quick fox", Field.Store.NO, Field.Index.ANALYZED));
		w.addDocument(d);
		w.close();
		// The field is stored with Store.NO but still indexed, so the search works; the config's
		// analyzer lower-cases "FOX" to match the indexed "fox".
		QueryParser p = new QueryParser(VersionSupport.version(), "f", c.getAnalyzer());
		assertEquals(1, new IndexSearcher(dir).search(p.parse("FOX"), 1).totalHits);
	}
}
