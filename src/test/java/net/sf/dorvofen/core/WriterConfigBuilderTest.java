/*
 * Checks that WriterConfigBuilder applies its defaults and setters to each config it builds, and
 * that create rejects a null analyzer.
 */
package net.sf.dorvofen.core;

import static org.junit.Assert.*;

import org.apache.lucene.index.*;
import org.junit.Test;

public class WriterConfigBuilderTest {

	/**
	 * The cast assumes the builder always installs a LogByteSizeMergePolicy.
	 */
	private static int mergeFactor(IndexWriterConfig c) {
		return ((LogByteSizeMergePolicy) c.getMergePolicy()).getMergeFactor();
	}

	@Test
	public void eachGetBuildsANewConfigFromTheSettings() {
		WriterConfigBuilder b = WriterConfigBuilder.create();
		IndexWriterConfig before = b.get();
		b.setMergeFactor(8);
		b.setMergeFactor(1); // ignored: 8 stays
		b.setRamBufferSize(64);
		IndexWriterConfig after = b.get();
		// The config taken before the setters keeps the defaults, merge factor 5 and 32 MB, so
		// later setters do not change an earlier config.
		assertEquals(5, mergeFactor(before));
		assertEquals(32.0, before.getRAMBufferSizeMB(), 0);
		assertEquals(8, mergeFactor(after));
		assertEquals(64.0, after.getRAMBufferSizeMB(), 0);
	}

	@Test
	public void createRejectsNullAnalyzer() {
		try {
			WriterConfigBuilder.create(null);
			fail();
		} catch (NullPointerException e) {
			// Only this exact message passes.
			assertEquals("An analyzer must be provided", e.getMessage());
		}
	}
}
