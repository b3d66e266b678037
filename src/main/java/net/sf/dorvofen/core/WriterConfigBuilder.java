/*
 * Collects an analyzer, merge factor and RAM buffer size, then on each get() builds a fresh
 * IndexWriterConfig at the pinned Lucene version with a log-byte-size merge policy.
 */
package net.sf.dorvofen.core;

import com.google.common.base.Preconditions;
import com.google.common.base.Supplier;

import org.apache.lucene.analysis.Analyzer;
import org.apache.lucene.index.IndexWriterConfig;
import org.apache.lucene.index.LogByteSizeMergePolicy;

public final class WriterConfigBuilder implements Supplier<IndexWriterConfig> {
	
	private final Analyzer analyzer;
	private int mergeFactor = 5;
	private double ramBufferSize = 32.0;

	private WriterConfigBuilder(Analyzer analyzer) {
		this.analyzer = Preconditions.checkNotNull(analyzer, "An analyzer must be provided");
	}
	
	public Analyzer getAnalyzer() {
		return analyzer;
	}

	public int getMergeFactor() {
		return mergeFactor;
	}

	public void setMergeFactor(int mergeFactor) {
		// Values of one or less are silently ignored, so the previous factor stays; e.g.
		// setMergeFactor(1) on a new builder leaves 5.
		if (mergeFactor > 1) {
			this.mergeFactor = mergeFactor;
		}
	}

	public double getRamBufferSize() {
		return ramBufferSize;
	}

	public void setRamBufferSize(double ramBufferSize) {
		// Stored as given, without a range check.
		this.ramBufferSize = ramBufferSize;
	}

	public static WriterConfigBuilder create(Analyzer analyzer) {
		return new WriterConfigBuilder(analyzer);
	}

	public static WriterConfigBuilder create() {
		return create(VersionSupport.standardAnalyzer());
	}

	@Override
	public IndexWriterConfig get() {
		IndexWriterConfig c = VersionSupport.writerConfig(analyzer);
		// A new merge policy per call means configs returned from separate get() calls do not
		// share policy state.
		LogByteSizeMergePolicy mergePolicy = new LogByteSizeMergePolicy();
		mergePolicy.setMergeFactor(mergeFactor);
		c.setRAMBufferSizeMB(ramBufferSize);
		c.setMergePolicy(mergePolicy);
		return c;
	}

}
