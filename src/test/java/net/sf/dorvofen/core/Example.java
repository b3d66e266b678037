/*
 * Builds a Lucene index from command-line settings, then searches it and prints matches. A
 * WriterConfigBuilder supplies both the writer config and the analyzer, so indexing and query
 * parsing analyze text the same way.
 */
package net.sf.dorvofen.core;

import java.io.File;

import org.apache.lucene.document.*;
import org.apache.lucene.index.*;
import org.apache.lucene.queryParser.QueryParser;
import org.apache.lucene.search.*;
import org.apache.lucene.store.*;

/** Args: index folder, merge factor, RAM buffer in MB, query, then one text per document. */
public final class Example {

	public static void main(String[] args) throws Exception {
		WriterConfigBuilder builder = WriterConfigBuilder.create();
		builder.setMergeFactor(Integer.parseInt(args[1]));
		builder.setRamBufferSize(Double.parseDouble(args[2]));
		IndexWriterConfig c = builder.get();
		System.out.println("merge factor: " + ((LogByteSizeMergePolicy) c.getMergePolicy()).getMergeFactor());
		System.out.println("RAM buffer: " + c.getRAMBufferSizeMB() + " MB");
		Directory dir = FSDirectory.open(new File(args[0]));
		IndexWriter w = new IndexWriter(dir, c);
		// Texts start at index 4 because the first four arguments are the folder, two settings and
		// the query.
		for (int i = 4; i < args.length; i++) {
			Document d = new Document();
			d.add(new Field("text", args[i], Field.Store.YES, Field.Index.ANALYZED));
			w.addDocument(d);
		}
		// Closing the writer commits the added documents so the searcher opened next sees them.
		w.close();
		IndexSearcher s = new IndexSearcher(dir);
		// Parsing with the builder's analyzer turns query words into the same terms the indexed
		// text produced.
		QueryParser p = new QueryParser(VersionSupport.version(), "text", builder.getAnalyzer());
		for (ScoreDoc hit : s.search(p.parse(args[3]), 100).scoreDocs) {
			System.out.println("match: " + s.doc(hit.doc).get("text"));
		}
		s.close();
	}
}
