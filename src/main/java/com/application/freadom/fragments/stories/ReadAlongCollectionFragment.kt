/*
 * Shows a fixed set of read-along stories in a two-column grid and opens the tapped one in the
 * story viewer. The companion holds the story list, which initComponents hands to
 * ReadAlongStoriesAdapter once the view exists. The adapter's click callback packs the chosen
 * story into a Bundle and passes it to openFragment. The binding is inflated in onCreateView and
 * is first used from onViewCreated, so initComponents must not run before the view is created.
 */
package com.application.freadom.fragments.stories

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import com.application.freadom.adapters.epub.ReadAlongStoriesAdapter
import com.application.freadom.databinding.FragmentReadAlongCollectionBinding
import com.application.freadom.fragments.BaseFragment
import com.application.freadom.modals.reading.ReadAlongStoryData
import com.application.freadom.utils.JsonUtils

class ReadAlongCollectionFragment : BaseFragment() {
    private var _binding: FragmentReadAlongCollectionBinding? = null

    /**
     * Non-null view of _binding; reading it before onCreateView has assigned _binding throws a
     * NullPointerException, so only use it from onCreateView onward.
     */
    val binding get() = _binding!!
    companion object {
        private val TAG = ReadAlongCollectionFragment::class.simpleName

        /**
         * Fixed list of 14 stories given straight to the adapter, each with an id, an .epub link,
         * a .png cover link and a title in the constructor's positional order; the grid shows them
         * in list order, so with two columns the 14th entry lands in row 7.
         */
        val dummyData = listOf(
            ReadAlongStoryData(
                "1",
                "https://files.example/epub-files/Fish_in_the_Ocean.epub",
                "https://images.example/FISH+IN+THE+OCEAN.png",
                    "Fish in the Ocean"
            ),

            ReadAlongStoryData(
                "2",
                "https://files.example/epub-files/Going_on_a_Walk.epub",
                "https://images.example/GOING+ON+A+WALK.png",
                    "Going on a Walk"
            ),

            ReadAlongStoryData(
                "3",
                "https://files.example/epub-files/A_Visit_To_My_Classroom.epub",
                "https://images.example/A+VISIT+TO+MY+CLASSROOM.png",
                    "A Visit To My Classroom"
            ),

            ReadAlongStoryData(
                "4",
                "https://files.example/epub-files/A_Visit_to_the_Bakery.epub",
                "https://images.example/A+VISIT+TO+BAKERY.png",
                    "A Visit to the Bakery"
            ),

            ReadAlongStoryData(
                "5",
                "https://files.example/epub-files/A_Rainy_Day.epub",
                "https://images.example/A+RAINY+DAY.png",
                    "A Rainy Day"
            ),

            ReadAlongStoryData(
                "6",
                "https://files.example/epub-files/All_About_Oranges.epub",
                "https://images.example/ORANGES.png",
                    "All About Oranges"
            ),

            ReadAlongStoryData(
                "7",
                "https://files.example/epub-files/Everyday_Robots.epub",
                "https://images.example/EVERYDAY+ROBOTS.png",
                    "Everyday Robots"
            ),

            ReadAlongStoryData(
                "8",
                "https://files.example/epub-files/All_About_Elephants.epub",
                "https://images.example/ELEPHANTS.png",
                    "All About Elephants"
            ),

            ReadAlongStoryData(
                "9",
                "https://files.example/epub-files/Learning_to_Ride_My_Bike.epub",
                "https://images.example/LEARNING+TO+RIDE+MY+BIKE.png",
                    "Learning to Ride My Bike"
            ),

            ReadAlongStoryData(
                "10",
                "https://files.example/epub-files/School_Around_the_World.epub",
                "https://images.example/SCHOOL+AROUND+WORLD.png",
                    "School Around the World"
            ),

            ReadAlongStoryData(
                "11",
                "https://files.example/epub-files/Dogs_Who_Work.epub",
                "https://images.example/DOGS+WHO+WORK.png",
                    "Dogs Who Work"
            ),

            ReadAlongStoryData(
                "12",
                "https://files.example/epub-files/How_Do_Parrots_Learn_to_Talk.epub",
                "https://images.example/HOW+DO+PARROTS+LEARN+TO+TALK.png",
                    "How Do Parrots Learn to Talk"
            ),

            ReadAlongStoryData(
                "13",
                "https://files.example/epub-files/Lets_Go_to_the_Zoo.epub",
                "https://images.example/LETS+GO+TO+THE+ZOO.png",
                    "Let’s Go to the Zoo"
            ),

            ReadAlongStoryData(
                "14",
                "https://files.example/epub-files/All_About_Leopards.epub",
                "https://images.example/LEOPARDS.png",
                    "All About Leopards"
            ),
        )


        /**
         * Arguments are attached before the fragment is returned, so they are in place before it
         * is added; nothing in this class reads them.
         */
        fun newInstance(args: Bundle): ReadAlongCollectionFragment {
            return ReadAlongCollectionFragment().also {
                it.arguments = args
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToParent is false because the fragment manager adds the returned root to container
        // itself.
        _binding = FragmentReadAlongCollectionBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initComponents()
    }

    fun initComponents() {
        // Click callback given to the adapter: it turns the chosen story into the arguments the
        // story screen is opened with.
        val adapter = ReadAlongStoriesAdapter{story ->
            // Handle item click with story object
            val bundle = Bundle().also {
                // content_type marks the media as epub and media_url carries storyUrl, while the
                // whole story also travels as a JSON string so the receiver gets every field, not
                // only the link; isReadAlongStory flags read-along mode.
                it.putString("content_type", "epub")
                it.putString("media_url", story.storyUrl)
                it.putString("read_along_story_data", JsonUtils.jsonify(story))
                it.putBoolean("isReadAlongStory", true)
            }
            // FRAG_VIEW_STORY selects the destination screen through openFragment in BaseFragment.
            openFragment(FRAG_VIEW_STORY,bundle)
        }

        binding.rvReadAlong.adapter = adapter
        // Two columns: the 14 stories fill 7 rows.
        binding.rvReadAlong.layoutManager = GridLayoutManager(requireContext(), 2)

        // The same fixed list is submitted every time the view is rebuilt, so the grid content
        // never depends on saved state.
        adapter.submitList(dummyData)
        // The back label leaves this screen through BaseFragment's navigateBack.
        binding.tvBackBtn.setOnClickListener {
            navigateBack()
        }
    }

}
