/*
 * Click action for a student story. invoke() reads the story's promo video URL and asks the helper
 * to extract a video id from it. It then posts that id to the shared view model's pending-text
 * LiveData, where observers can react.
 */
package app.landing.stories;

import androidx.lifecycle.MutableLiveData;

import kotlin.Unit;

import com.dornerio.tbapp.base_tb_super.landingScreen.ObreDexLandingSharedViewModel;
import com.dornerio.tbapp.libs.YoutubeHelper;
import com.dornerio.tbapp.models.tb_super.ObreDexLanding.StudentStories;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

public final class PromoVideoClick extends Lambda implements Function0 {

	@Override
	public Object invoke() {
		openPromoVideo();
		return Unit.INSTANCE;
	}

	public final void openPromoVideo() {
		String videoURL = stories.getPromoVideo();
		if (videoURL != null) {
			YoutubeHelper youtubeHelper = new YoutubeHelper();
			CharSequence videoId = youtubeHelper.extractVideoId(videoURL);
			// Nothing is posted for a null URL, or for an id that comes back null or empty.
			if (videoId != null && videoId.length() != 0) {
				MutableLiveData liveData = (MutableLiveData) viewModel.getPendingText();
				liveData.setValue(videoId);
			}
		}
	}


	public final ObreDexLandingSharedViewModel viewModel;
	public final StudentStories stories;


	public PromoVideoClick(StudentStories stories, ObreDexLandingSharedViewModel shared) {
		super(0);
		this.stories = stories;
		this.viewModel = shared;
	}
}
