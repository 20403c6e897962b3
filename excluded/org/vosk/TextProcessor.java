package org.vosk;

import com.sun.jna.PointerType;

/**
 * Text processing for inverse normalization.
 * <p>
 * Inverse normalization is the restoring of
 * converted speech recognition output to a standard written form such as punctuation,
 * capitalization, numbers, and other formatted entities.
 */
public class TextProcessor extends PointerType implements AutoCloseable {
	/**
	 * JNA needs a public no-argument constructor to create this type itself; an instance made this
	 * way holds a null pointer.
	 */
	public TextProcessor() {
	}

	/**
	 * New text processor
	 * <p>
	 * Loads the segmenter model for ITN text processing.
	 *
	 * @param model_path   -- segmenter model path, contained in ITN model
	 * @param grm_path     -- grammar.fst serialized string
	 */
	public TextProcessor(String model_path, String grm_path) {
		super(LibVosk.vosk_text_processor_new(model_path, grm_path));
	}

	@Override
	public void close() {
		// The pointer is not cleared here, so call close at most once and do not call itn
		// afterwards.
		LibVosk.vosk_text_processor_free(this.getPointer());
	}

	/**
	 * Inverse normalization
	 * <p>
	 * Returns text with ITN corrections, e.g.
	 * "May thirteenth is mother's day" to "May 13th is mother's day"
	 *
	 * @param text the text to normalize
	 */
	public String itn(String text) {
		return LibVosk.vosk_text_processor_itn(this.getPointer(), text);
	}
}
