/*
 * Fills a fixed list of numbered sermon titles, where each row is a NativeReyclerViewHolder view
 * wrapped in a ViewWrapper. Tapping a row's text or icon opens DetailActivity with the row number
 * as the page key. The same tap also counts toward an interstitial ad. Each adapter keeps one
 * InterstitialAd and one AdRequest, shared by the constructor, the close listener and the click
 * handler. That ad is preloaded at construction and reloaded after every close or failed show
 * attempt.
 */
package com.fensavan.khutbahjumat;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

public class NativeReyclerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Used both to inflate rows and to start DetailActivity, so it must be able to start
     * activities.
     */
    private final Context context;
    LayoutInflater inflater;
    /**
     * Counts taps since the last interstitial shown; it is reset only when an ad actually shows.
     */
    private int count;
    private InterstitialAd mInterstitialAd;
    /**
     * One request object is built once and reused for every load call.
     */
    private AdRequest adRequest;

    public  NativeReyclerAdapter(Context context) {
        this.context = context;
        inflater = LayoutInflater.from(context);

        mInterstitialAd = new InterstitialAd(context);
        mInterstitialAd.setAdUnitId(context.getString(R.string.interstitial_ad_unit_id));

        adRequest = new AdRequest.Builder().build();


        // Loading starts before the listener is attached; the listener only matters for close
        // events, which can come only after a show.
        mInterstitialAd.loadAd(adRequest);
        mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                // Reloads right after a close, so the next show can find an ad ready.
                mInterstitialAd.loadAd(adRequest);
            }
        });
    }

    @Override
    public ViewWrapper<NativeReyclerViewHolder> onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // The view type is ignored because every row has the same layout.
        return new ViewWrapper<>(new NativeReyclerViewHolder(context));
    }


    /**
     * Row at position p shows name[p] and opens asset page p+1, so the leading number in each
     * title matches its file name. Titles that repeat, such as entries 12 and 28, still open
     * different pages.
     */
    String name [] =
            {"1. 4 Macam Golongan Manusia",
                    "2. Ajaran Rasulullah tentang Tiga Hal yang Perlu Dihindari",
                    "3. Anjuran Islam tentang Etos Kerja dan Profesionalisme",
                    "4. Bekerjalah, Jujurlah dan Bertasbihlah",
                    "5. Berpikir dan Bertindak Sederhana untuk Membangun Masyarakat yang Sehat",
                    "6. Fadhilah Membahagiakan Orang Lain",
                    "7. Fitnah Kehidupan dan Fitnah Kematian",
                    "8. Hari-hari Istimewa di Bulan Istimewa",
                    "9. Hikmah Hijrah Rasulullah SAW",
                    "10. Jihad Menumpas Musuh dalam Diri Sendiri",
                    "11. Ketaqwaan Ramadhan di Era Global",
                    "12. Khotbah di Akhir Bulan Syawal",
                    "13. Khotbah Gerhana Matahari",
                    "14. Memaknai Bid’ah yang Baik dan yang Buruk",
                    "15. Membangun Hidup yang Berkualitas",
                    "16. Memperbaiki Ihsan di Bulan Ramadhan",
                    "17. Mencari Bekas Takwa dalam Perilaku",
                    "18. Mencari Keberkahan Hidup",
                    "19.Menghormat dan Menyelamatkan Ibadah Ramadhan",
                    "20. Semangat Mengenal Allah di Bulan Ramadhan",
                    "21. Tiga Hal Penyelamatan dan Penebusan",
                    "22. Tiga Makna Hijrah",
                    "23. Berteknologi Tanpa Iman",
                    "24. Taubat Tidak Harus Menunggu Dosa",
                    "25. 5 Obyek Berpikir dan 5 Pengaruhnya",
                    "26. Pentingnya Keluarga Sakinah",
                    "27. Tiga Hal Penyelamatan",
                    "28. Khotbah di Akhir Bulan Syawal",
                    "29. Puasa yang Istimewa",
                    "30. Menyambut Lailatul Qadar",
                    "31. Hakikat Ibadah Puasa",
                    "32. Sya'ban Jalan Menuju Puncak",
                    "33. Kesombongan",
                    "34. Keadilan dan Pemimpin yang Adil",
                    "35. Upaya Meraih Rahmat Allah swt",
                    "36. Harta dan Kewajiban",
                    "37. 5 Langkah Gagalkan Godaan Setan",
                    "38. Hikmah Moralitas dalam Maulid Nabi",
                    "39. Memperkokoh Persaudaraan",
                    "40. Kisah Sahabat dan Seekor Onta",
                    "41. Hikmah Hijrah Rasulullah SAW",
                    "42. Menuju Taqwa",
                    "43. Lima Imbalan untuk Lima Perkara",
                    "44. Bertauhid, Berkurban dan Berhaji",
                    "45. Usaha Pembentukan Mental",
                    "46. Siapkan Diri Hadapi Ramadhan yang Suci",
                    "47. Muhasabah di Bulan Sya'ban",
                    "48. Mengekang Nafsu",
                    "49. Kehidupan Dunia yang Sementara",
                    "50. Empat Amal Terberat",
                    "51. Menyikapi Kondisi Bangsa Masa Kini",
                    "52. Bahaya Kesombongan & Keutamaan Tawadlu",
                    "53. Islam sangat Memuliakan Perempuan",
                    "54. Nasihat Sayyidina Abu Bakar",
                    "55. Membangun Semangat Kebersamaan",
                    "56. Tiga Makna Hijrah",
                    "57. Golongan yang Dilindungi Allah",
                    "58. Jihad Akbar Bukan Jihad Sembarangan",
                    "59. Nilai Kemanusiaan(Idul Adha)",
                    "60. Bulan Keteladanan Nabi Ibrahim As",
                    "61. 7 Langkah Mencuci Hati",
                    "62. Fitnah Akhir Zaman",
                    "63. Jihad Menurut Syairat Islam",
                    "64. Dosa Penghalang Rahmat",
                    "65. Konsep Amar Ma'ruf nahi Munkar",
                    "66. Memantapkan Iman",
                    "67. Negeri Yang Berkah",
                    "68. Memperingati Kelahiran Nabi Muhammad",
                    "69. Jangan Jadikan Bid'ah Alasan Perpecahan",
                    "70. Roti Amanah dan Sepotong Hikmahnya",
                    "71. Bukti Cinta kepada Sang Nabi",
                    "72. Mari Kita Bertawadhu' Lagi",
                    "73. Mencontoh Sahabat Ali Memahami Rizqi",
                    "74. Hidup Sederhana Bersama Rasulullah SAW",
                    "75. Mengenang Isra' Mi'raj",
                    "76. Cobaan: Tanda Cinta Dari Tuhan",
                    "77. Waspada Dua Bahaya di Tahun Politik",
                    "78. Puasa dan Tiga Kesalehan",
                    "79. Lima Harapan Pegiat Ramadhan",
                    "80. Ramadhan, Mari Kian Bersahabat dengan Alam!",
                    "81. Lima Keistimewaan bagi Umat Islam di Bulan Ramadhan",
                    "82. Tiga Cara Allah Memuliakan Bulan Sya’ban",
                    "83. Pentingnya Memperhatikan Bulan Sya'ban",
                    "84. Dari Sekadar Memaklumi Perbedaan, Menuju Mencintai Sesama",
                    "85. Rasulullah Bukan Pendendam",
                    "86. Wafatnya Isa Al-Masih dalam Pandangan Islam",
                    "87. Memaknai Berkah Bulan Rajab",
                    "88. Keharusan Bersikap Baik kepada Istri",
                    "89. Islam Mengangkat Derajat Perempuan",
                    "90. Mari Berpartisipasi Aktif dalam Pemilihan Pemimpin",
                    "91. Dua Sikap Bijak terhadap Media Sosial",
                    "92. Cara Rasulullah Menebarkan Kasih Sayang pada Umatnya",
                    "93. Empat Anjuran Rasulullah untuk Menggapai Surga",
                    "94. Mengimani Isra’ Mi’raj, Meningkatkan Kualitas Shalat",
                    "95. Empat Pelajaran dalam Peristiwa Isra’ Mi’raj",
                    "96. KHUTBAH IED: Idul Fitri, Memaafkan dan Perdamaian",
                    "97. KHUTBAH IED: Ilmu dan Derajat Manusia",
                    "98. KHUTBAH IED: Dua Ibadah Istimewa di Bulan Dzulhijjah",
                    "99. KHUTBAH IED: Bertauhid, Berkurban dan Berhaji",
                    "100. KHUTBAH IED: Generasi Anak Shaleh dan Pesan Keagamaan Idul Adha",
                    "101. KHUTBAH IED: Kurban Dan Pendidikan Tauhid Keluarga",
            };

    /**
     * Throws ArrayIndexOutOfBoundsException for positions outside 0 to name.length - 1.
     */
    public String getItem(int position) {
        return name[position];
    }
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        // This cast holds because onCreateViewHolder always wraps a NativeReyclerViewHolder.
        NativeReyclerViewHolder view = (NativeReyclerViewHolder)viewHolder.itemView;

        final String item = getItem(i);
        view.getText().setText(item);

        // The listener captures the bind-time position i; this is sound because the list never
        // changes.
        view.getText().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                OnClick(i);
            }
        });


        // The icon gets the same handler, so either part of the row opens the page.
        view.getImage().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                OnClick(i);
            }
        });

    }
    /**
     * Opens the page for the row, then updates the ad count.
     */
    private void OnClick(int position) {
        Bundle bundle = new Bundle();
        // Position is zero-based, so position 0 sends "1" and opens 1.html.
        bundle.putString("key", "" +(position + 1));
        Intent intent = new Intent(context, DetailActivity.class);
        intent.putExtras(bundle);
        context.startActivity(intent);




        // Counted after the launch request, so the ad logic never blocks navigation.
        count++;

        // Show an interstitial after every few opened items
        if (count > 2) {
            // The show condition is count > 2: taps 1 and 2 do nothing and tap 3 shows a loaded
            // ad, then the count restarts at 0.
            if (mInterstitialAd.isLoaded()) {
                mInterstitialAd.show();
                count = 0;

            } else {
                // If no ad is ready, count is left above 2, so every later tap retries the show
                // until one succeeds.
                mInterstitialAd.loadAd(adRequest);
            }

        } 
    }

    @Override
    public int getItemCount() {
        // The item count is the title array length, so the row count stays tied to the titles.
        return name.length;
    }
}
