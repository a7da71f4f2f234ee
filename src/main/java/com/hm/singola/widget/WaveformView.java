/*
 * Renders a sound file's frame gains as vertical lines across the view's width, colours pixels
 * inside the selection differently, and draws dashed selection markers and a playback line.
 * setSoundFile must come first: it splits the width into units, picks a gain frame for every
 * pixel, and calls computeGains to derive gain, floor and range. onDraw then applies that scaling
 * through getScaledHeight. Touches go to a WaveformListener as seek events, and the selection and
 * playback positions are pixel values set from outside.
 */
package com.hm.singola.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.fairy.dubvoice.R;
import com.hm.singola.audio.SoundFile;

import java.util.Random;

/**
 * Draws the waveform of a sound file with selection markers and a playback indicator
 */
public class WaveformView extends View {

  //Represents listener for interactions with waveform
  public interface WaveformListener {

    public void onSeekStart(float x);
    public void onSeekMove(float x);
    public void onSeekEnd();
    public void onDrawn();
    public void onWaitingForData();
  }


  protected Paint gridPaint;
  protected Paint selectedPaint;
  protected Paint unselectedPaint;
  protected Paint unselectedBackgroundPaint;
  protected Paint borderPaint;
  protected Paint playbackPaint;

  protected WaveformListener listener;
  //To store data for waveform
  protected SoundFile soundFile;
  /**
   * Multiplier set by computeGains so that the largest smoothed gain maps to at most 255.
   */
  protected float gain;
  protected int samplesPerFrame;
  /**
   * Pixel columns; selectPaint treats the half-open range from selectedStart to selectedEnd as
   * selected.
   */
  protected int selectedStart;
  protected int selectedEnd;
  protected int playbackPos; //Pixel at the current playback position
  protected float zoom;
  /**
   * Span between floor and ceiling from computeGains; scaledGain divides by it.
   */
  protected float range;
  //Lowest gain level of the waveform (excluding noise)
  protected float floor;

  /**
   * Number of units the width is split into, from toSamples over the frame count.
   */
  private int scaledLength;
  /**
   * Fractional part of the pixels per unit minus one; the stepping loops add it up to hand out
   * extra pixels.
   */
  private float stepFraction;
  /**
   * Whole part of the same value; each unit gets this many pixels plus one before any extra pixel.
   */
  private int stepWhole;
  /**
   * Set by setSoundFile; until then onDraw draws nothing.
   */
  private boolean loaded;
  /**
   * Set once computeGains has derived gain, floor and range.
   */
  protected boolean ready;

  private boolean showMarkers = true; /* Whether should show start and end markers */
  protected int sampleRate;

  private Random random;

  public WaveformView(Context context, AttributeSet attrs) {
    super(context, attrs);

    setFocusable(false);

    gridPaint = new Paint();
    gridPaint.setAntiAlias(false);
    gridPaint.setColor(getResources().getColor(R.color.grid_line));
    selectedPaint = new Paint();
    selectedPaint.setAntiAlias(false);
    selectedPaint.setColor(getResources().getColor(R.color.waveform_selected));
    unselectedPaint = new Paint();
    unselectedPaint.setAntiAlias(false);
    unselectedPaint.setColor(getResources().getColor(R.color.waveform_unselected));
    unselectedBackgroundPaint = new Paint();
    unselectedBackgroundPaint.setAntiAlias(false);
    unselectedBackgroundPaint.setColor(getResources().getColor(R.color.waveform_unselected_bkgnd_overlay));
    borderPaint = new Paint();
    borderPaint.setAntiAlias(true);
    borderPaint.setStrokeWidth(getResources().getDimensionPixelSize(R.dimen.dp_5));
    borderPaint.setPathEffect(new DashPathEffect(new float[] { 3, 2 }, 0.0f));
    borderPaint.setColor(getResources().getColor(R.color.selection_border));
    playbackPaint = new Paint();
    playbackPaint.setAntiAlias(true);
    playbackPaint.setStrokeWidth(getResources().getDimensionPixelSize(R.dimen.dp_2));
    playbackPaint.setColor(getResources().getColor(R.color.playback_indicator));

    soundFile = null;
    // -1 matches no pixel, so no playback line is drawn until setPlayback is called.
    playbackPos = -1;
    selectedStart = 0;
    selectedEnd = 0;
    zoom = 1;
    ready = false;

    random = new Random();
  }

  public void setShowMarkers(boolean show) {
    showMarkers = show;
  }

  @Override
  public boolean onTouchEvent(MotionEvent event) {
    if(listener != null) {

      switch (event.getAction()) {
        case MotionEvent.ACTION_DOWN:
          listener.onSeekStart(event.getX());
          break;
        case MotionEvent.ACTION_MOVE:
          listener.onSeekMove(event.getX());
          break;
        case MotionEvent.ACTION_UP:
          listener.onSeekEnd();
          break;
      }
    }

    // Returning true consumes the gesture, which also keeps MOVE and UP events coming after DOWN.
    return true;
  }

  public boolean hasSoundFile() {
    if(soundFile == null)
      return false;
    return true;
  }

  public void setSoundFile(SoundFile sf) {

    loaded = true;
    soundFile = sf;
    sampleRate = soundFile.getSampleRate();
    samplesPerFrame = soundFile.getSamplesPerFrame();
    // Example: 1000 frames, 1024 samples per frame and 44100 Hz give 1024/44100*1000 = 23.2,
    // truncated to 23 units.
    scaledLength = toSamples(soundFile.getNumFrames());
    if (scaledLength == 0) return;
    int measuredWidth = getWidth();
    // Example: width 1000 and 23 units give 977/23 = 42.48, so stepWhole is 42 and stepFraction
    // 0.48. Each unit then covers 43 or 44 pixels, about 1000/23 on average. The arrays are sized
    // from getWidth here, so this needs to run after layout.
    float doubleSamplesPerPixel = (float)(measuredWidth - scaledLength)/scaledLength;
    stepWhole = (int)Math.floor(doubleSamplesPerPixel);
    stepFraction = doubleSamplesPerPixel - stepWhole;

    //Generate the data
    int currentPixel = 0;
    int currentFrame = 0;
    int step = 0;
    float stepFractionSoFar = stepFraction;
    int multipeFramesCount = 0;
    frameForPixel = new int[measuredWidth];
    pixelHeights = new int[measuredWidth];
    computeGains();
    int lengthPlusSingleFrame = toPixels(1);
    // Trace for that example: pixels 0 to 42 get unit 0 and pixels 43 to 85 get unit 1. The
    // fraction sum passes 1 during unit 2, which takes one extra pixel (86 to 129) before the sum
    // drops back below 1.
    while(currentPixel < measuredWidth) {
      // multipeFramesCount is zero only on the first pixel, which starts unit 0 without stepping.
      if (step >= stepWhole && stepFractionSoFar < 1 && multipeFramesCount != 0) {

        stepFractionSoFar += stepFraction;
        step = 0;
        ++currentFrame;
      } else if (multipeFramesCount != 0) {
        if (step == stepWhole && stepFractionSoFar >= 1) {
          stepFractionSoFar -= 1;
        }
        ++step;
      }
      frameForPixel[currentPixel] = currentFrame;
      int lengthForFrame = toPixels(currentFrame);
      // The bound reduces to toPixels(1), so each pixel gets a random index from toPixels(unit) up
      // to just below toPixels(unit + 1). With 43 per unit, unit 2 picks one of 86 to 128, later
      // used as a gain-frame index.
      pixelHeights[currentPixel] = lengthForFrame + random.nextInt(lengthPlusSingleFrame + lengthForFrame - lengthForFrame);
      multipeFramesCount++;
      currentPixel++;
    }

  }

  public boolean isReady() {
    return ready;
  }

  public int getLastPixel() {
    return getMeasuredWidth()-1;
  }

  public int toPixels(int frame) {
    // Inverse ratio of toSamples: 44100/1024 is about 43.07, so toPixels(1) is 43 and toPixels(2)
    // is 86.
    return (int)( (1.0/((double)samplesPerFrame/sampleRate))*frame );
  }

  public int toSamples(int frame) {
    return (int)( ((double) samplesPerFrame/sampleRate)*frame );
  }

  public int findFirstPixel(int frame) {
    int pixelToFind = 0;
    // The scan never stops early, so the result is the highest pixel mapped to the frame, or 0
    // when none matches.
    for (int i = 0; i < frameForPixel.length; i++) {
      if (frameForPixel[i] == frame ) {
        pixelToFind = i;
      }
    }
    return pixelToFind;
  }


  /** Frame index shown at each pixel */
  private int[] frameForPixel;
  /** Gain index sampled for each pixel */
  private int[] pixelHeights;
  public int getFrameForPixel(int pixel) {
    if (frameForPixel != null) {
      // pixel must lie within the width that setSoundFile used to size this array.
      return frameForPixel[pixel];
    } else {
      return 0;
    }
  }

  public void setSelection(int start, int end) {
    this.selectedStart = start;
    this.selectedEnd = end;
  }

  public int getStart() {
    return selectedStart;
  }

  public int getEnd() {
    return selectedEnd;
  }

  public void setPlayback(int pos) {
    this.playbackPos = pos;
  }

  public void setListener(WaveformListener listener) {
    this.listener = listener;
  }

  public void setZoom(float newZoom) {
    this.zoom = newZoom;
    invalidate();
  }

  protected void drawVerticalLine(Canvas canvas, float x, float y0, float y1, Paint paint) {
    canvas.drawLine(x, y0, x, y1, paint);
  }

  @Override
  protected void onDraw(Canvas canvas) {
    super.onDraw(canvas);

    // After loading, a null soundFile or a zero scaledLength means no data yet, and the listener
    // is told instead of drawing.
    if (loaded && (soundFile == null || scaledLength == 0) ) { //Wait for data to come
      listener.onWaitingForData();
    }

    else if (loaded) {


      int measuredWidth = getMeasuredWidth();
      int measuredHeight = getMeasuredHeight();
      int start = 0;
      int width1 = getMeasuredWidth()-start;
      int center = measuredHeight/2;
      if (width1 > measuredWidth) {
        width1 = measuredWidth;
      }

      //Set things that we are going to draw
      int currentPixel = 0;
      int step = 0;
      // Repeats setSoundFile's stepping so that isFrameFirst is true on the pixels where
      // setSoundFile started a new unit.
      float stepFractionSoFar = stepFraction;
      boolean isFrameFirst = true;
      for (int i = 0; i < width1; i++) {
        if (step >= stepWhole && stepFractionSoFar < 1 &&  !isFrameFirst) {
          stepFractionSoFar += stepFraction;
          step = 0;
          isFrameFirst = true;
        } else if (!isFrameFirst) {
          if (step == stepWhole && stepFractionSoFar >= 1) {
            stepFractionSoFar -= 1;
          }
          ++step;
        }

        Paint paint = selectPaint(currentPixel, 0);
        // The first pixel of each unit is drawn as a zero-length line at y 1 instead of a gain
        // bar; other pixels use the gain index picked in pixelHeights.
        drawWaveformLine(canvas, currentPixel, pixelHeights[currentPixel], measuredHeight, center, paint,
          isFrameFirst);

        currentPixel += 1;
        isFrameFirst = false;
      }

      //Draw selection boundaries
      if(showMarkers) {
        int paddingTop = 30;
        // The start marker runs from 30 pixels below the top to the bottom, and the end marker
        // from the top to 30 pixels above the bottom. The 0.5 offset puts each line on the pixel
        // centre.
        canvas.drawLine(selectedStart + 0.5f, paddingTop, selectedStart + 0.5f, measuredHeight, borderPaint);
        canvas.drawLine(selectedEnd + 0.5f, 0, selectedEnd + 0.5f, measuredHeight - paddingTop, borderPaint);
      }
      if(listener != null) {
        listener.onDrawn();
      }
    }

  }

  protected void drawWaveformLine(Canvas canvas, int x, int start, int measuredHeight,
                                  int center, Paint paint, boolean isFirst) {

    float upper = 1;
    float lower = 1;
    if (!isFirst) {
      // The scaled gain lies in 0 to 1 and is multiplied by half the height. Example: 0.5 in a
      // 200-pixel view gives 50, so the bar runs from 50 to 151 around center 100.
      float height = getScaledHeight(start) * getMeasuredHeight() / 2;

      upper = center - height;
      lower = center + 1 + height;
    }

    drawVerticalLine(canvas, x, upper, lower, paint);
    // Drawn after the bar so the playback line sits on top of it.
    if (x == playbackPos) {
      canvas.drawLine(x, 0, x, measuredHeight, playbackPaint );
    }

  }

  protected Paint selectPaint(int pos, int transform) {

    if((pos+transform) >= selectedStart && (pos+transform) < selectedEnd) // Selected index
      return selectedPaint;
    else
      return unselectedPaint;
  }

  /**
   * Averages the gain at the given index with its neighbours
   */
  protected float smoothedGain(int i, int n, int[] gains) {

    // Indices past the last frame are clamped to it. Example with gains {10, 20, 30}: i = 1 gives
    // 20, i = 0 gives 15, and i = 5 gives 25 from the last two.
    int j = Math.min(i, n - 1);

    float total = 0;

    if(n < 2) {
      total = gains[j];
    }

    else if(j == 0) {
      total = gains[0] / 2.0f + gains[1] / 2.0f;
    }

    else if(j == n - 1) {
      total = gains[n - 2] / 2.0f + gains[n - 1] / 2.0f;
    }

    else {
      total = gains[j - 1] / 3.0f + gains[j] / 3.0f + gains[j + 1] / 3.0f;
    }

    return total;
  }

  protected float scaledGain(int i, int n, int[] gains, float globalGain, float fLoad, float fRange) {
    float smoothed = smoothedGain(i, n, gains);
    // Example: smoothed 100, gain 1, floor 20 and range 160 give 0.5; the result is then clamped
    // to 0 through 1.
    smoothed = (smoothed * globalGain - fLoad) / fRange;

    if (smoothed < 0.0) {
      smoothed = 0.0f;
    }

    if (smoothed > 1.0) {

      smoothed = 1.0f;
    }
    return smoothed;
  }

  protected void computeGains() {
    // Compute maximum of smoothed gains
    int frameCount = soundFile.getNumFrames();
    // Starting at 1 means the gain is never scaled up.
    float ratherLargeNumber = 1.0f;
    for (int i = 0; i < frameCount; i++) {

      float gain = smoothedGain(i, frameCount, soundFile.getFrameGains());
      if (gain > ratherLargeNumber)
        ratherLargeNumber = gain;
    }

    // Scale down if anything is outside 0 to 255
    this.gain = 1.0f;
    if(ratherLargeNumber > 255.0) {
      // Example: a maximum of 510 gives gain 0.5, which brings that maximum down to 255.
      this.gain = 255/ratherLargeNumber;
    }

    // Histogram of quantized gains
    int numHistogramValues = 256;
    int[] histogram = new int[numHistogramValues];
    float biggestHistogramValue = 0;
    for(int i=0;i<frameCount;i++) {
      // Clamping keeps each value a valid index into the 256-bin histogram.
      int quantizedGain = (int) (smoothedGain(i, frameCount, soundFile.getFrameGains()) * this.gain);
      if(quantizedGain < 0)
        quantizedGain = 0;
      if(quantizedGain >= 255)
        quantizedGain = 255;
      if(quantizedGain > biggestHistogramValue)
        biggestHistogramValue = quantizedGain;
      histogram[quantizedGain]++;
    }

    // Floor: level below which 5% of the frames lie
    floor = 0;
    int sum = 0;
    // Example with 1000 frames: bins are summed from 0 upward until 50 frames are counted, and
    // floor ends one past the last bin added.
    while(floor < 255 && sum < frameCount/20) {
      sum += histogram[(int)floor];
      floor += 1;
    }

    // Ceiling: level above which 1% of the frames lie
    float ceiling = biggestHistogramValue;
    sum = 0;
    // With 1000 frames, bins are summed downward from the highest used one until 10 frames are
    // counted; the loop stops at 2 at the latest.
    while(ceiling > 2 && sum < frameCount/100) {
      sum += histogram[(int)ceiling];
      ceiling -= 1;
    }
    // Range is in the same 0 to 255 units as floor and is the divisor in scaledGain.
    range = ceiling-floor;
    ready = true;
  }

  protected float getScaledHeight(int i) {
    // i is a pixelHeights value used as a frame index; smoothedGain clamps values past the last
    // frame.
    return scaledGain(i, soundFile.getNumFrames(), soundFile.getFrameGains(), gain, floor, range);
  }
}
