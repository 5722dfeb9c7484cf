/*
 * Keeps three overlay views of one video sample item (a loading view, a thumbnail and a stop icon)
 * in step with its ExoPlayer, and restarts the clip when it ends. onPlaybackStateChanged reacts to
 * state changes, and onPlayWhenReadyChanged reacts to play and pause requests that leave the state
 * unchanged. Both log first, then look the item's holder up in the adapter's holders map before
 * every single view change, skipping any change whose holder, binding or view is missing.
 * Visibility 0 is View.VISIBLE and 8 is View.GONE. States 2, 3 and 4 are Player.STATE_BUFFERING,
 * STATE_READY and STATE_ENDED.
 */
package unnamed;

import android.util.Log;
import android.view.View;

import androidx.media3.common.Player;
import androidx.media3.exoplayer.ExoPlayer;

import com.video.timewarp.databinding.ItemProVideoSamplesBinding;

import java.util.LinkedHashMap;

public final class VideoPlaybackListener implements Player.Listener {

    /**
     * The adapter position this listener serves and its key into the holders map. A value of -1
     * turns both handlers into no-ops, without even logging.
     */
    public final int position;
    /**
     * Supplies the holders map and the logging tag.
     */
    public final ProVideoSamplesAdapter adapter;
    /**
     * Read for playWhenReady and playback state, and driven directly to loop the clip.
     */
    public final ExoPlayer player;

    /**
     * All three fields are final, so a listener only ever updates the one position it was built
     * for.
     */
    public VideoPlaybackListener(int i, ProVideoSamplesAdapter proVideoSamplesAdapter, ExoPlayer eVar) {
        this.position = i;
        this.adapter = proVideoSamplesAdapter;
        this.player = eVar;
    }

    /**
     * Sets the overlays from the new state. Buffering shows the loading view and thumbnail; ready
     * and playing hides all three; ready and paused shows the thumbnail and stop icon; ended loops
     * the clip; any other state shows only the thumbnail.
     */
    @Override
    public final void onPlaybackStateChanged(int state) {
        View view;
        ItemProVideoSamplesBinding itemProVideoSamplesBinding;
        ProVideoSamplesAdapter.ProVideoViewHolder proVideoViewHolder;
        ProVideoSamplesAdapter proVideoSamplesAdapter = this.adapter;
        // Lookups pass the int position boxed to Integer, so a holder is found only if its key was
        // stored as an Integer.
        LinkedHashMap linkedHashMap = proVideoSamplesAdapter.holders;
        int i = this.position;
        if (i != -1) {
            ExoPlayer eVar = this.player;
            StringBuilder sb = new StringBuilder("onPlaybackStateChanged: position=");
            sb.append(i);
            sb.append(", state=");
            sb.append(state);
            sb.append(", playWhenReady=");
            sb.append(eVar.getPlayWhenReady());
            Log.d(proVideoSamplesAdapter.logTag, sb.toString());
            // Buffering: the loading view and thumbnail become visible whatever playWhenReady is.
            if (state == 2) {
                // The holder is fetched again for each view instead of once. If the item is not
                // bound at this moment, all three changes are skipped and this event leaves no
                // trace on it.
                proVideoViewHolder = (ProVideoSamplesAdapter.ProVideoViewHolder) linkedHashMap.get(i);
                if (proVideoViewHolder != null) {
                    itemProVideoSamplesBinding = proVideoViewHolder.binding;
                    if (itemProVideoSamplesBinding != null) {
                        view = itemProVideoSamplesBinding.llLoading;
                        if (view != null) {
                            view.setVisibility(0);
                        }
                    }
                }
                proVideoViewHolder = (ProVideoSamplesAdapter.ProVideoViewHolder) linkedHashMap.get(i);
                if (proVideoViewHolder != null) {
                    itemProVideoSamplesBinding = proVideoViewHolder.binding;
                    if (itemProVideoSamplesBinding != null) {
                        view = itemProVideoSamplesBinding.ivThumbnail;
                        if (view != null) {
                            view.setVisibility(0);
                        }
                    }
                }
                proVideoViewHolder = (ProVideoSamplesAdapter.ProVideoViewHolder) linkedHashMap.get(i);
                if (proVideoViewHolder != null) {
                    itemProVideoSamplesBinding = proVideoViewHolder.binding;
                    if (itemProVideoSamplesBinding != null) {
                        // The stop icon is hidden while buffering, even when playback is paused.
                        view = itemProVideoSamplesBinding.ivStop;
                        if (view != null) {
                            view.setVisibility(8);
                        }
                    }
                }
            } else if (state != 3) {
                // Reached for every state except 2 and 3, including STATE_IDLE (1); only 4 takes
                // the else branch below.
                if (state != 4) {
                    // Idle or any other unlisted state: the loading view is hidden, the thumbnail
                    // shown and the stop icon hidden, regardless of playWhenReady.
                    proVideoViewHolder = (ProVideoSamplesAdapter.ProVideoViewHolder) linkedHashMap.get(i);
                    if (proVideoViewHolder != null) {
                        itemProVideoSamplesBinding = proVideoViewHolder.binding;
                        if (itemProVideoSamplesBinding != null) {
                            view = itemProVideoSamplesBinding.llLoading;
                            if (view != null) {
                                view.setVisibility(8);
                            }
                        }
                    }
                    proVideoViewHolder = (ProVideoSamplesAdapter.ProVideoViewHolder) linkedHashMap.get(i);
                    if (proVideoViewHolder != null) {
                        itemProVideoSamplesBinding = proVideoViewHolder.binding;
                        if (itemProVideoSamplesBinding != null) {
                            view = itemProVideoSamplesBinding.ivThumbnail;
                            if (view != null) {
                                view.setVisibility(0);
                            }
                        }
                    }
                    proVideoViewHolder = (ProVideoSamplesAdapter.ProVideoViewHolder) linkedHashMap.get(i);
                    if (proVideoViewHolder != null) {
                        itemProVideoSamplesBinding = proVideoViewHolder.binding;
                        if (itemProVideoSamplesBinding != null) {
                            view = itemProVideoSamplesBinding.ivStop;
                            if (view != null) {
                                view.setVisibility(8);
                            }
                        }
                    }
                } else {
                    // Ended: only the loading view is touched here, so the thumbnail and stop icon
                    // keep whatever the previous state left them.
                    proVideoViewHolder = (ProVideoSamplesAdapter.ProVideoViewHolder) linkedHashMap.get(i);
                    if (proVideoViewHolder != null) {
                        itemProVideoSamplesBinding = proVideoViewHolder.binding;
                        if (itemProVideoSamplesBinding != null) {
                            view = itemProVideoSamplesBinding.llLoading;
                            if (view != null) {
                                view.setVisibility(8);
                            }
                        }
                    }
                    // Playback ended: restart from the beginning
                    eVar.seekTo(0L);
                    // The seek and play restart the player, and the state changes that follow come
                    // back through this method to set the overlays again.
                    eVar.play();
                }
            } else if (eVar.getPlayWhenReady()) {
                // Ready with playWhenReady true: all three overlays are hidden, the same outcome
                // as the playing branch of onPlayWhenReadyChanged.
                proVideoViewHolder = (ProVideoSamplesAdapter.ProVideoViewHolder) linkedHashMap.get(i);
                if (proVideoViewHolder != null) {
                    itemProVideoSamplesBinding = proVideoViewHolder.binding;
                    if (itemProVideoSamplesBinding != null) {
                        view = itemProVideoSamplesBinding.ivThumbnail;
                        if (view != null) {
                            view.setVisibility(8);
                        }
                    }
                }
                proVideoViewHolder = (ProVideoSamplesAdapter.ProVideoViewHolder) linkedHashMap.get(i);
                if (proVideoViewHolder != null) {
                    itemProVideoSamplesBinding = proVideoViewHolder.binding;
                    if (itemProVideoSamplesBinding != null) {
                        view = itemProVideoSamplesBinding.ivStop;
                        if (view != null) {
                            view.setVisibility(8);
                        }
                    }
                }
                proVideoViewHolder = (ProVideoSamplesAdapter.ProVideoViewHolder) linkedHashMap.get(i);
                if (proVideoViewHolder != null) {
                    itemProVideoSamplesBinding = proVideoViewHolder.binding;
                    if (itemProVideoSamplesBinding != null) {
                        view = itemProVideoSamplesBinding.llLoading;
                        if (view != null) {
                            view.setVisibility(8);
                        }
                    }
                }
            } else {
                // Ready but paused: the thumbnail and stop icon are shown and the loading view
                // hidden. For example, a player that finishes buffering with playWhenReady false
                // moves from 2 to 3 and lands here, swapping the loading view for the stop icon.
                proVideoViewHolder = (ProVideoSamplesAdapter.ProVideoViewHolder) linkedHashMap.get(i);
                if (proVideoViewHolder != null) {
                    itemProVideoSamplesBinding = proVideoViewHolder.binding;
                    if (itemProVideoSamplesBinding != null) {
                        view = itemProVideoSamplesBinding.ivThumbnail;
                        if (view != null) {
                            view.setVisibility(0);
                        }
                    }
                }
                proVideoViewHolder = (ProVideoSamplesAdapter.ProVideoViewHolder) linkedHashMap.get(i);
                if (proVideoViewHolder != null) {
                    itemProVideoSamplesBinding = proVideoViewHolder.binding;
                    if (itemProVideoSamplesBinding != null) {
                        view = itemProVideoSamplesBinding.ivStop;
                        if (view != null) {
                            view.setVisibility(0);
                        }
                    }
                }
                proVideoViewHolder = (ProVideoSamplesAdapter.ProVideoViewHolder) linkedHashMap.get(i);
                if (proVideoViewHolder != null) {
                    itemProVideoSamplesBinding = proVideoViewHolder.binding;
                    if (itemProVideoSamplesBinding != null) {
                        view = itemProVideoSamplesBinding.llLoading;
                        if (view != null) {
                            view.setVisibility(8);
                        }
                    }
                }
            }
        }
    }

    /**
     * Repeats the overlay rules for play/pause changes, because playWhenReady can flip without any
     * playback state change. The int argument (the reason) is unused.
     */
    @Override
    public final void onPlayWhenReadyChanged(boolean bool, int eventTime) {
        View view;
        ItemProVideoSamplesBinding itemProVideoSamplesBinding;
        ProVideoSamplesAdapter.ProVideoViewHolder proVideoViewHolder;
        ProVideoSamplesAdapter proVideoSamplesAdapter = this.adapter;
        LinkedHashMap linkedHashMap = proVideoSamplesAdapter.holders;
        int i = this.position;
        // Same -1 guard as onPlaybackStateChanged, so an unpositioned listener does nothing.
        if (i != -1) {
            Log.d(proVideoSamplesAdapter.logTag, "onPlayWhenReadyChanged: position=" + i + ", playWhenReady=" + bool);
            ExoPlayer eVar = this.player;
            // Playback counts as playing only when the state is also 3; a play request made while
            // buffering, idle or ended falls through to the else branch.
            if (bool && eVar.getPlaybackState() == 3) {
                proVideoViewHolder = (ProVideoSamplesAdapter.ProVideoViewHolder) linkedHashMap.get(i);
                if (proVideoViewHolder != null) {
                    itemProVideoSamplesBinding = proVideoViewHolder.binding;
                    if (itemProVideoSamplesBinding != null) {
                        view = itemProVideoSamplesBinding.ivThumbnail;
                        if (view != null) {
                            view.setVisibility(8);
                        }
                    }
                }
                proVideoViewHolder = (ProVideoSamplesAdapter.ProVideoViewHolder) linkedHashMap.get(i);
                if (proVideoViewHolder != null) {
                    itemProVideoSamplesBinding = proVideoViewHolder.binding;
                    if (itemProVideoSamplesBinding != null) {
                        view = itemProVideoSamplesBinding.ivStop;
                        if (view != null) {
                            view.setVisibility(8);
                        }
                    }
                }
                proVideoViewHolder = (ProVideoSamplesAdapter.ProVideoViewHolder) linkedHashMap.get(i);
                if (proVideoViewHolder != null) {
                    itemProVideoSamplesBinding = proVideoViewHolder.binding;
                    if (itemProVideoSamplesBinding != null) {
                        view = itemProVideoSamplesBinding.llLoading;
                        if (view != null) {
                            view.setVisibility(8);
                        }
                    }
                }
            } else {
                // Every non-playing case shows the thumbnail before the buffering check picks the
                // other two views.
                proVideoViewHolder = (ProVideoSamplesAdapter.ProVideoViewHolder) linkedHashMap.get(i);
                if (proVideoViewHolder != null) {
                    itemProVideoSamplesBinding = proVideoViewHolder.binding;
                    if (itemProVideoSamplesBinding != null) {
                        view = itemProVideoSamplesBinding.ivThumbnail;
                        if (view != null) {
                            view.setVisibility(0);
                        }
                    }
                }
                // Buffering: the loading view is shown and the stop icon hidden, whether the
                // request was play or pause.
                if (eVar.getPlaybackState() == 2) {
                    proVideoViewHolder = (ProVideoSamplesAdapter.ProVideoViewHolder) linkedHashMap.get(i);
                    if (proVideoViewHolder != null) {
                        itemProVideoSamplesBinding = proVideoViewHolder.binding;
                        if (itemProVideoSamplesBinding != null) {
                            view = itemProVideoSamplesBinding.llLoading;
                            if (view != null) {
                                view.setVisibility(0);
                            }
                        }
                    }
                    proVideoViewHolder = (ProVideoSamplesAdapter.ProVideoViewHolder) linkedHashMap.get(i);
                    if (proVideoViewHolder != null) {
                        itemProVideoSamplesBinding = proVideoViewHolder.binding;
                        if (itemProVideoSamplesBinding != null) {
                            view = itemProVideoSamplesBinding.ivStop;
                            if (view != null) {
                                view.setVisibility(8);
                            }
                        }
                    }
                } else {
                    // Every other combination ends here, such as pausing a ready clip (false with
                    // state 3) or a request while idle or ended: the loading view is hidden and
                    // the stop icon shown. Trace: pausing a playing clip calls this with false
                    // while the state stays 3, so the thumbnail and stop icon appear; pressing
                    // play again gives true with state 3, and all three are hidden by the branch
                    // above. An idle player that reaches here shows the stop icon, whereas
                    // onPlaybackStateChanged hides it for idle.
                    proVideoViewHolder = (ProVideoSamplesAdapter.ProVideoViewHolder) linkedHashMap.get(i);
                    if (proVideoViewHolder != null) {
                        itemProVideoSamplesBinding = proVideoViewHolder.binding;
                        if (itemProVideoSamplesBinding != null) {
                            view = itemProVideoSamplesBinding.llLoading;
                            if (view != null) {
                                view.setVisibility(8);
                            }
                        }
                    }
                    proVideoViewHolder = (ProVideoSamplesAdapter.ProVideoViewHolder) linkedHashMap.get(i);
                    if (proVideoViewHolder != null) {
                        itemProVideoSamplesBinding = proVideoViewHolder.binding;
                        if (itemProVideoSamplesBinding != null) {
                            view = itemProVideoSamplesBinding.ivStop;
                            if (view != null) {
                                view.setVisibility(0);
                            }
                        }
                    }
                }
            }
        }
    }
}
