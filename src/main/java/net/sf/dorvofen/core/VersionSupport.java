/*
 * Pins every Lucene-dependent object the library builds to a single Lucene version, so analyzers
 * and index writer configurations stay consistent with each other.
 */
package net.sf.dorvofen.core;

import org.apache.lucene.analysis.Analyzer;
import org.apache.lucene.analysis.standard.StandardAnalyzer;
import org.apache.lucene.index.IndexWriterConfig;
import org.apache.lucene.util.Version;

/**
 * Utilities to abstract Lucene's version.
 */
public final class VersionSupport {
	
	private VersionSupport() {
		// Fails any reflective instantiation; the class only holds static helpers.
		throw new AssertionError();
	}

	public static Version version() {
		return Version.LUCENE_31;
	}

	public static StandardAnalyzer standardAnalyzer() {
		return new StandardAnalyzer(version());
	}

	public static IndexWriterConfig writerConfig(Analyzer analyzer) {
		return new IndexWriterConfig(version(), analyzer);
	}

	public static IndexWriterConfig writerConfig() {
		return writerConfig(standardAnalyzer());
	}
}
