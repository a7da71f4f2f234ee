/*
 * Decodes an mp3 with the JLayer decoder into one gain per block of 1024 mono samples, each gain
 * being the root mean square of its block. The whole file is read in the constructor; decoder
 * failures are wrapped in IOException and a file with no blocks is rejected, so every instance has
 * at least one gain. Getters then expose the sample rate of the last decoded frame, the block
 * size, the block count and the gain array.
 */
package com.hm.singola.audio;

import java.io.BufferedInputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Arrays;

import javazoom.jl.decoder.Bitstream;
import javazoom.jl.decoder.BitstreamException;
import javazoom.jl.decoder.Decoder;
import javazoom.jl.decoder.DecoderException;
import javazoom.jl.decoder.Header;
import javazoom.jl.decoder.SampleBuffer;

/**
 * A decoded mp3 sound file, cut into frames of samples with one gain (the loudness of the
 * frame's samples, their root mean square) a frame.
 */
public class SoundFile {

    /**
     * Samples per gain block, counted after the channels are averaged to mono; it is independent
     * of mp3 frame sizes, so a block can span decoded frames.
     */
    private static final int SAMPLES_PER_FRAME = 1024;

    private int sampleRate;
    private int numFrames;
    /**
     * Starts empty and grows by doubling, from at least 64, in addFrame; decode trims it to
     * numFrames, so its length equals getNumFrames().
     */
    private int[] frameGains = new int[0];

    public SoundFile(String path) throws IOException {
        InputStream input = new BufferedInputStream(new FileInputStream(path));
        try {
            decode(input);
        } catch (BitstreamException | DecoderException | RuntimeException e) {
            // jlayer throws unchecked exceptions on damaged frames
            throw new IOException("Unable to decode " + path, e);
        } finally {
            input.close();
        }
        if (numFrames == 0) {
            throw new IOException("No mp3 frames in " + path);
        }
    }

    private void decode(InputStream input) throws BitstreamException, DecoderException {
        Bitstream bitstream = new Bitstream(input);
        Decoder decoder = new Decoder();
        double sumOfSquares = 0;
        int samplesInFrame = 0;
        Header header;
        while ((header = bitstream.readFrame()) != null) {
            SampleBuffer output = (SampleBuffer) decoder.decodeFrame(header, bitstream);
            sampleRate = output.getSampleFrequency();
            int channels = output.getChannelCount();
            short[] buffer = output.getBuffer();
            // channels are interleaved: their mean is the sample
            for (int i = 0; i + channels <= output.getBufferLength(); i += channels) {
                // Example: a stereo pair of 100 and -300 gives a sample of -100, which adds 10000
                // to the sum.
                double sample = 0;
                for (int c = 0; c < channels; c++) {
                    sample += buffer[i + c];
                }
                sample /= channels;
                sumOfSquares += sample * sample;
                // Every 1024th sample closes a block and resets the running sum and count.
                if (++samplesInFrame == SAMPLES_PER_FRAME) {
                    addFrame(sumOfSquares, samplesInFrame);
                    sumOfSquares = 0;
                    samplesInFrame = 0;
                }
            }
            bitstream.closeFrame();
        }
        // A trailing partial block of, say, 500 samples is divided by 500, not 1024.
        if (samplesInFrame > 0) {
            addFrame(sumOfSquares, samplesInFrame);
        }
        frameGains = Arrays.copyOf(frameGains, numFrames);
        bitstream.close();
    }

    private void addFrame(double sumOfSquares, int samples) {
        if (numFrames == frameGains.length) {
            frameGains = Arrays.copyOf(frameGains, Math.max(64, numFrames * 2));
        }
        // The root mean square is truncated to an int.
        frameGains[numFrames++] = (int) Math.sqrt(sumOfSquares / samples);
    }

    public int getSampleRate() {
        return sampleRate;
    }

    public int getSamplesPerFrame() {
        return SAMPLES_PER_FRAME;
    }

    public int getNumFrames() {
        return numFrames;
    }

    public int[] getFrameGains() {
        return frameGains;
    }
}
