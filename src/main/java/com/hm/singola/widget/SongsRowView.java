/*
 * Row view for one song that shows its album art and names. It then shows either an idle
 * microphone icon, when both the song and its karaoke track are on disk, or a progress bar while
 * the shared AudioDownloadHandler fetches them. bind must run before the other methods because it
 * looks up the child views they use. It also drops the previous song's listener, so a reused row
 * stops getting that song's progress. Download events drive the bar and the idle state, and a
 * failure passes the failed songs to the listener given in bind.
 */
package com.hm.singola.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.fairy.dubvoice.R;
import com.hm.singola.activity.BaseActivity;
import com.hm.singola.media.AudioDownloadHandler;
import com.hm.singola.media.MediaUtils;
import com.hm.singola.models.dto.AudioDetailsDto;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.List;

public class SongsRowView extends RelativeLayout implements AudioDownloadHandler.DownloadListener {

	/**
	 * Shared singleton taken in every constructor; listeners on it are registered and removed by
	 * song id.
	 */
	private AudioDownloadHandler downloadManager;

	private ImageView micIcon;
	private ProgressBar progressBar;
	private TextView progressPercent;
	private AudioDetailsDto songDetails;
	private SongSelectionListener selectionListener;

	public SongsRowView(Context context) {
		super(context);
		downloadManager = AudioDownloadHandler.getInstance();
	}

	public SongsRowView(Context context, AttributeSet attrs) {
		super(context, attrs);
		downloadManager = AudioDownloadHandler.getInstance();
	}

	public SongsRowView(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		downloadManager = AudioDownloadHandler.getInstance();
	}

	public void bind(AudioDetailsDto songDetails, SongSelectionListener listener) {
		// A reused row may still be listening for its old song; removing that listener by the old
		// id keeps those callbacks from changing this row.
		if(this.songDetails != null) {
			downloadManager.removeListener(this.songDetails.getId());
		}

		this.songDetails = songDetails;
		final Context context = getContext();
		// Album art is scaled to a square of this size in pixels before display.
		final int bitmapSize = getResources().getDimensionPixelSize(R.dimen.dp_68);
		final ImageView albumArt = (ImageView) findViewById(R.id.inflater_songs_row_album_art_iv);
		selectionListener = listener;
		Glide.with(context)
				.load(MediaUtils.buildImageRequest(songDetails.getAlbumId()))
				.asBitmap()
				.into(new SimpleTarget<Bitmap>() {
					@Override
					public void onResourceReady(Bitmap bm, GlideAnimation<? super Bitmap> bmAnim) {
						// Saved to disk before the check below, so the image is cached even if the
						// row has moved on to another song.
						saveBitmap(bm, songDetails.getAlbumId());
						// the row may show another song by now
						if (SongsRowView.this.songDetails == songDetails) {
							Bitmap bitmap = Bitmap.createScaledBitmap(bm, bitmapSize, bitmapSize, false);
							albumArt.setImageBitmap(bitmap);
						}
					}
				});

		((TextView) findViewById(R.id.inflater_songs_row_song_name_tv)).setText(songDetails.getName());
		((TextView) findViewById(R.id.inflater_songs_row_album_name_tv)).setText(songDetails.getAlbumName());

		micIcon = (ImageView) findViewById(R.id.inflater_songs_row_mic_iv);
		progressBar = (ProgressBar) findViewById(R.id.inflater_songs_download_progress_bar);
		progressPercent = (TextView) findViewById(R.id.inflater_songs_row_progress_percent_tv);

		// Singing needs both files; if either is missing, a download starts for the song.
		if(songDetails.isSongDownloaded() && songDetails.isKaraokeDownloaded()) {
			showIdleState();
		} else {
			startDownload(songDetails);
		}
	}

	public void startDownload(AudioDetailsDto audioDetails) {
		// The context must be a BaseActivity; with no network the views stay as they are and
		// nothing is queued.
		if(((BaseActivity) getContext()).isNetworkAvailable(true)) {
			micIcon.setVisibility(GONE);
			progressBar.setProgress(0);
			progressBar.setVisibility(VISIBLE);
			progressPercent.setVisibility(VISIBLE);
			downloadManager.enqueue(audioDetails, this);
		}
	}

	private void saveBitmap(final Bitmap bitmap, final String id) {
		final File file = new File(MediaUtils.getImagePath(id));
		// Skipped when the image file already exists; otherwise the PNG encoding and write run on
		// a new thread so the caller does not wait.
		if(!file.exists()) {
			new Thread(new Runnable() {
				@Override
				public void run() {
					FileOutputStream stream = null;
					try {
						stream = new FileOutputStream(file);
						bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
					} catch (Exception e) {
						e.printStackTrace();
					} finally {
						// The stream is null if opening the file failed, so it is closed only when
						// it was created.
						if (stream != null) {
							try {
								stream.close();
							} catch (IOException e1) {
								e1.printStackTrace();
							}
						}
					}
				}
			}).start();
		}
	}

	@Override
	public void onQueued() {

	}

	@Override
	public void onStarted(String id) {
		// The percent text is hidden once the download starts; from then on only the bar shows
		// progress.
		progressPercent.setVisibility(GONE);
	}

	@Override
	public void onProgressUpdate(String id, int progress) {
		progressBar.setProgress(progress);
	}

	@Override
	public void onFinished(String id) {
		// A row without a context is not switched back to the icon.
		if(getContext() != null) {
			showIdleState();
		}
	}


	@Override
	public void onFailed(List<AudioDetailsDto> songs) {
		// The failed list is passed unchanged to the listener given in bind.
		selectionListener.onSongsSelected(songs);
	}

	private void showIdleState() {
		micIcon.setVisibility(VISIBLE);
		progressBar.setVisibility(GONE);
		progressPercent.setVisibility(GONE);
	}

	public interface SongSelectionListener {
		void onSongsSelected(List<AudioDetailsDto> failedContent);
	}
}
