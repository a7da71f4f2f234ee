/*
 * Backs an expandable list in which each group is an album and each child is a song or dialogue of
 * it, with children looked up in a map keyed by the group object. Binding a child row that is
 * downloading or queued hands it to the download handler, with a listener that moves the row's
 * progress bar. On completion the listener removes the item and, once an album is empty, marks the
 * album downloaded in the database and drops the group. Group rows load album art asynchronously,
 * cache it to a file and expand themselves when drawn. Download callbacks edit the shared group
 * and child lists, so positions shift as items finish.
 */
package com.hm.singola.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.fairy.dubvoice.R;
import com.hm.singola.activity.HomeActivity;
import com.hm.singola.media.AudioDownloadHandler;
import com.hm.singola.media.MediaUtils;
import com.hm.singola.models.AppPreferences;
import com.hm.singola.models.dto.AudioDetailsDto;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Custom adapter for displaying expandable songs
 *
 */
public class ExpandableSongsAdapter extends BaseExpandableListAdapter{

	private Context context;
	private List<AudioDetailsDto> groups;
	/**
	 * Children are found by map lookup with the group object as key, so the groups list and this
	 * map must stay in step. A group missing from the map makes the lookup fail.
	 */
	private Map<AudioDetailsDto, List<AudioDetailsDto>> childrenByGroup;
	/**
	 * Must be set through setMediaType before any group row is drawn, since getGroupView compares
	 * it with "AUDIO".
	 */
	private String mediaType;
	private ExpandableListView listView;

	
	public ExpandableSongsAdapter(Context context, ExpandableListView listView, List<AudioDetailsDto> groups,
            Map<AudioDetailsDto, List<AudioDetailsDto>> childrenByGroup){
		this.context = context;
		this.listView = listView;
		this.groups = groups;
		this.childrenByGroup = childrenByGroup;
	}

	public void setMediaType(String mediaType){
		this.mediaType = mediaType;
	}

	@Override
	public AudioDetailsDto getChild(int groupPosition, int childPosition){
		return childrenByGroup.get(groups.get(groupPosition)).get(childPosition);
	}

	@Override
	public long getChildId(int groupPosition, int childPosition){
		return childPosition;
	}

	@Override
	public View getChildView(final int groupPosition,final int childPosition, boolean isLastChild, View convertView,
			ViewGroup parent){

		final AudioDetailsDto audioItem = getChild(groupPosition, childPosition);

		if(convertView  == null){
			convertView = LayoutInflater.from(context).inflate(R.layout.inflater_more_songs_row, null);
		}

		TextView songOrVoiceName = (TextView) convertView.findViewById(R.id.inflater_more_songs_row_song_name_tv);
		if(songOrVoiceName != null){
			songOrVoiceName.setText(audioItem.getName());
		}

		final TextView pointsTv = (TextView) convertView.findViewById(R.id.inflater_more_songs_row_points_tv);
		pointsTv.setText("" + audioItem.getPoint());


		final TextView percentTextView = (TextView) convertView.findViewById(R.id.inflater_more_songs_row_progress_percent_tv);
		final ProgressBar downloadProgressBar = (ProgressBar) convertView.findViewById(R.id.inflater_more_songs_download_progress_bar);

		//Setting tag to the row so that identity song can be set
		final View rowRef = convertView;
		// The tag holds the id of the song the row shows now. A recycled row gets a new id, so
		// callbacks compare this tag with their task id and leave rows that show other songs
		// untouched.
		convertView.setTag(audioItem.getId());
		// the album itself, as the positions may have moved by the time the download ends
		final AudioDetailsDto albumItem = getGroup(groupPosition);
		// Downloading or queued rows hide the points and show a progress bar starting at 0. The
		// percent text is visible only while the song is queued.
		if (audioItem.isDownloading() || audioItem.isQueued()) {
			pointsTv.setVisibility(View.GONE);
			downloadProgressBar.setVisibility(View.VISIBLE);
			downloadProgressBar.setProgress(0);
			if(audioItem.isQueued()){
				percentTextView.setVisibility(View.VISIBLE);
			}else{
				percentTextView.setVisibility(View.GONE);
			}
			// The song is enqueued again each time such a row is bound, with a fresh listener tied
			// to this row's views.
			AudioDownloadHandler.getInstance().enqueue(audioItem, new AudioDownloadHandler.DownloadListener() {

				@Override
				public void onStarted(String taskId) {
					String rowTaskId = (String) rowRef.getTag();

					if(rowTaskId!=null && rowTaskId.equals(taskId)){
						downloadProgressBar.setVisibility(View.VISIBLE);
						percentTextView.setVisibility(View.GONE);
					}
				}

				@Override
				public void onQueued() {

				}

				@Override
				public void onProgressUpdate(String taskId, int progressPercent) {
					String rowTaskId = (String) rowRef.getTag();
					
					if(rowTaskId!=null && rowTaskId.equals(taskId)){
						downloadProgressBar.setProgress(progressPercent);
					}
				}

				@Override
				public void onFinished(String taskId) {
					try {
						List<AudioDetailsDto> audioDtoList = childrenByGroup.get(albumItem);

						// The finished song leaves its album's list. If that empties the list, for
						// example after the last of three songs, the album is flagged downloaded
						// by id and dropped from groups.
						audioDtoList.remove(audioItem);

						if(audioDtoList.size()==0){
							AppPreferences.getInstance().executeRawUpdate("UPDATE album SET albumDownloaded = 1 WHERE albumId=?",
									new String[] { albumItem.getAlbumId() });
							groups.remove(albumItem);
						}

						notifyDataSetChanged();

						if(context!=null){
							// Requires the context to be a HomeActivity. With any other context
							// this cast throws, and the surrounding catch takes the exception.
							HomeActivity ac = (HomeActivity) context;
							ac.refreshMediaLists();
							// The album's type picks the message: "AUDIO" goes to the Dubs list
							// and any other type to the Voices list.
							if(albumItem.getType().equals("AUDIO")){
								ac.showMessage("Dub has been moved to the Dubs list");
							}else{
								ac.showMessage("Voice has been moved to the Voices list");
							}
						}

						// The bar is hidden only if the row still shows the finished song.
						String rowTaskId = (String) rowRef.getTag();

						if(rowTaskId!=null && rowTaskId.equals(taskId)){
							downloadProgressBar.setVisibility(View.GONE);
						}
					} catch(Exception e){
						e.printStackTrace();
					}
				}

				@Override
				public void onFailed(List<AudioDetailsDto> failedAudios) {
					// failed songs leave their albums, as in MoreFragment's own listener that this one replaces
					for (AudioDetailsDto failedAudio : failedAudios) {
						// Loops over a copy of groups because matching groups are removed from the
						// real list inside the loop.
						for (AudioDetailsDto audioGroupDto : new ArrayList<AudioDetailsDto>(groups)) {
							List<AudioDetailsDto> audioDtoList = childrenByGroup.get(audioGroupDto);
							// remove returns true only when the failed song was in this album, so
							// only an album emptied by this removal is dropped.
							if (audioDtoList.remove(failedAudio) && audioDtoList.size() == 0) {
								groups.remove(audioGroupDto);
							}
						}
						notifyDataSetChanged();
						if(context!=null){
							((HomeActivity) context).showMessage("Unable to connect to server");
						}
					}
				}
			});
		} else {
			// Idle rows show points until both the karaoke file and the song file are downloaded.
			if (audioItem.isKaraokeDownloaded() && audioItem.isSongDownloaded()) {
				pointsTv.setVisibility(View.GONE);
			} else {
				pointsTv.setVisibility(View.VISIBLE);
			}
			percentTextView.setVisibility(View.GONE);
			downloadProgressBar.setVisibility(View.GONE);
		}

		return convertView;
	}

	@Override
	public int getChildrenCount(int groupPosition){
		return childrenByGroup.get(groups.get(groupPosition)).size();
	}

	@Override
	public AudioDetailsDto getGroup(int groupPosition){
		return groups.get(groupPosition);
	}

	@Override
	public int getGroupCount(){
		return groups.size();
	}

	@Override
	public long getGroupId(int groupPosition){
		return groupPosition;
	}

	@Override
	public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent){
		final AudioDetailsDto audioItem = getGroup(groupPosition);

		if (convertView == null) {
			convertView = LayoutInflater.from(context).inflate(R.layout.inflater_more_group_row, null);
		}

		// The art is scaled to this square pixel size before it is displayed.
		final int dimensionSize = context.getResources().getDimensionPixelSize(R.dimen.dp_68);
		final ImageView artImageView = (ImageView) convertView.findViewById(R.id.inflater_more_group_row_album_art_iv);
		// a recycled row takes the art of the album that it shows last
		convertView.setTag(audioItem.getAlbumId());
		final View groupRef = convertView;
		Glide.with(context)
				.load(MediaUtils.buildImageRequest(audioItem.getAlbumId()))
				.asBitmap()
				.into(new SimpleTarget<Bitmap>() {
					@Override
					public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> animation) {
						cacheAlbumArt(resource, audioItem.getAlbumId());
						// The bitmap is cached on every load but shown only if the row's tag still
						// holds this album id, so a recycled row does not show the art of an album
						// it displayed earlier.
						if (artImageView != null && audioItem.getAlbumId().equals(groupRef.getTag())) {
							artImageView.setImageBitmap(Bitmap.createScaledBitmap(resource, dimensionSize,
									dimensionSize, false));
						}
					}
				});

		TextView albumNameTV = (TextView) convertView.findViewById(R.id.inflater_more_group_row_song_name_tv);
		if(albumNameTV != null){
			albumNameTV.setText(audioItem.getAlbumName());
		}

		TextView yearTV = (TextView) convertView.findViewById(R.id.inflater_more_group_row_year_tv);
		if(yearTV != null){
			yearTV.setText(audioItem.getYear());
		}

		// Labels the count as songs for audio and as dialogues otherwise, for example "12 Songs".
		String totalSongs = mediaType.equals("AUDIO") ? (audioItem.getSongsCount() + " Songs") : (audioItem.getSongsCount() + " Dialogues");
		TextView totalSongsTV = (TextView) convertView.findViewById(R.id.inflater_more_group_row_total_songs_tv);
		totalSongsTV.setText(totalSongs);

		// Each group is expanded as it is drawn, so it opens with its children shown.
		this.listView.expandGroup(groupPosition);
		return convertView;
	}

	private void cacheAlbumArt(final Bitmap art, final String albumId) {
		// Skips the write when a file for this album already exists. Otherwise the PNG encoding
		// and file write run on a new thread so that drawing is not blocked.
		final File file = new File(MediaUtils.getImagePath(albumId));
		if (file.exists()) {
			return;
		}
		new Thread(new Runnable() {
			@Override
			public void run() {
				FileOutputStream out = null;
				try {
					out = new FileOutputStream(file);
					art.compress(Bitmap.CompressFormat.PNG, 100, out);
				} catch (Exception ex) {
					ex.printStackTrace();
				} finally {
					try {
						if (out != null) out.close();
					} catch (IOException ex) {
						ex.printStackTrace();
					}
				}
			}
		}).start();
	}

	@Override
	public boolean hasStableIds(){
		// Ids are plain positions, which change as finished or failed items are removed, so they
		// are not stable.
		return false;
	}

	@Override
	public boolean isChildSelectable(int groupPosition, int childPosition){
		return true;
	}

}
