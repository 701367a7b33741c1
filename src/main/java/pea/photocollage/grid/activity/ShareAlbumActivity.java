package pea.photocollage.grid.activity;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.RemoteException;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.core.content.FileProvider;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.google.android.ads.nativetemplates.TemplateViewSmall;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.internal.ads.zzagx;

import java.io.File;

import pea.photocollage.grid.MyApplication;
import pea.photocollage.grid.R;

import unnamed.AdClientApi;
import unnamed.AdClientRegistry;
import unnamed.AdListenerWrapper;
import unnamed.AdLoaderBuilderDelegate;
import unnamed.AdLoaderBuilderFactory;
import unnamed.AdLoaderClient;
import unnamed.AdLoaderState;
import unnamed.AdRequestParcelFactory;
import unnamed.AdUtils;
import unnamed.MediationAdapterCreator;
import unnamed.NativeAdLoadedListenerWrapper;

/**
 * Shows the image given as this screen's intent data URI, and lets the user share it to a chosen
 * app, view it full screen or delete the file.
 */
public class ShareAlbumActivity extends AppCompatActivity {

    public Context context;
    public ImageView backButton, shareMoreButton, instagramButton, facebookButton, whatsAppButton, finalImage, homeButton, deleteButton;
    public CardView finalImageCard;
    public Uri imageUri = null, dataUri = null;
    public Dialog deleteDialog;

    @SuppressLint("WrongConstant")
    public void shareToApp(String packageName) {

        try {
            Context providerContext = ShareAlbumActivity.this.context;
            String ownPackage = getPackageName();
            String authority = ownPackage + ".fileprovider";
            File file = new File(dataUri.getPath());
            Uri contentUri = FileProvider.getUriForFile(providerContext, authority, file);
            if (contentUri != null) {
                Intent intent = new Intent();
                intent.setAction("android.intent.action.SEND");
                // Flag 1 is FLAG_GRANT_READ_URI_PERMISSION, which lets the receiving app read the
                // content URI.
                intent.addFlags(1);
                intent.setDataAndType(contentUri, getContentResolver().getType(contentUri));
                intent.putExtra("android.intent.extra.STREAM", contentUri);
                // Only the given package may receive the intent. If it is missing, startActivity
                // throws and the store is opened on its page.
                intent.setPackage(packageName);
                startActivity(intent);
            } else {
                // Duration 0 is Toast.LENGTH_SHORT.
                Toast.makeText(this, "Fail to sharing", 0).show();
            }
        } catch (ActivityNotFoundException exception) {
            Toast.makeText(this, "Can't find this App, please download and try it again", 0).show();
            Intent intent2 = new Intent("android.intent.action.VIEW");
            StringBuilder sb = new StringBuilder();
            sb.append("market://details?id=");
            sb.append(packageName);
            intent2.setData(Uri.parse(sb.toString()));
            try {
                startActivity(intent2);
            } catch (ActivityNotFoundException noStore) {
                // no store app either: the toast above is all there is
            }
        } catch (Exception exception) {
            Toast.makeText(this, "Fail to sharing", 0).show();
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = ShareAlbumActivity.this;
        setContentView(R.layout.share_acti);

        finalImage = (ImageView) findViewById(R.id.img_final);
        RelativeLayout relativeLayout = (RelativeLayout) findViewById(R.id.relativeShare);
        backButton = (ImageView) findViewById(R.id.btnBackShare);
        homeButton = (ImageView) findViewById(R.id.ivHome);
        shareMoreButton = (ImageView) findViewById(R.id.btnShareMore);
        instagramButton = (ImageView) findViewById(R.id.btnInstagram);
        facebookButton = (ImageView) findViewById(R.id.btnFacebook);
        whatsAppButton = (ImageView) findViewById(R.id.btnWhatsApp);
        finalImageCard = (CardView) findViewById(R.id.img_final_card);
        deleteButton = (ImageView) findViewById(R.id.ivDelete);

        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });

        homeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getApplicationContext(), MainPhotoActi.class);
                // CLEAR_TOP finishes any activities above an existing MainPhotoActi instead of
                // stacking a new copy. The EXIT extra is read by that activity.
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.putExtra("EXIT", true);
                startActivity(intent);
                finish();
            }
        });

        shareMoreButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                shareToApp(null);
            }
        });

        instagramButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                shareToApp("com.instagram.android");
            }
        });

        facebookButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                shareToApp("com.facebook.katana");
            }
        });

        whatsAppButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                shareToApp("com.whatsapp");
            }
        });

        // Both fields hold the same URI. Sharing reads dataUri, while the preview, the full-screen
        // view and delete read imageUri.
        dataUri = getIntent().getData();
        imageUri = dataUri;
        final MyApplication myApplication = (MyApplication) getApplication();

        LinearLayout adContainer = (LinearLayout) findViewById(R.id.ad_view);

        // Builds the native ad loader and shows the loaded ad in the template view.
        String adUnitId = getString(R.string.native_banner);
        AdUtils.checkNotNull(this, "context cannot be null");
        AdClientApi clientApi = AdClientRegistry.INSTANCE.clientApi;
        MediationAdapterCreator adapterCreator = new MediationAdapterCreator();
        AdLoaderBuilderDelegate builder = (AdLoaderBuilderDelegate) new AdLoaderBuilderFactory(clientApi, this, adUnitId, adapterCreator).create(this, false);
        NativeAd.OnNativeAdLoadedListener nativeAdListener = new NativeAd.OnNativeAdLoadedListener() {
            @Override
            public final void onNativeAdLoaded(NativeAd nativeAd) {
                TemplateViewSmall template = findViewById(R.id.my_template);
                template.findViewById(R.id.shimmer_view_container).setVisibility(View.GONE);
                template.findViewById(R.id.reladview).setVisibility(View.VISIBLE);
                template.setNativeAd(nativeAd);
            }
        };
        try {
            builder.setNativeAdListener(new NativeAdLoadedListenerWrapper(nativeAdListener));
        } catch (RemoteException e) {
            AdUtils.logError("Failed to add google native ad listener", e);
        }

        AdListener adListener = new AdListener() {
            @Override
            public void onAdFailedToLoad(LoadAdError error) {
            }
        };
        try {
            builder.setAdListener(new AdListenerWrapper(adListener));
        } catch (RemoteException e) {
            AdUtils.logError("Failed to set AdListener.", e);
        }
        try {
            builder.setNativeAdOptions(new zzagx(4, false, -1, false, 1, null, false, 0));
        } catch (RemoteException e) {
            AdUtils.logError("Failed to specify native ad options", e);
        }
        AdLoader adLoader;
        try {
            // If building throws, a fallback loader is used, so adLoader is never null when the
            // load below runs.
            adLoader = new AdLoader(this, builder.build(), AdRequestParcelFactory.INSTANCE);
        } catch (RemoteException e) {
            AdUtils.logWarning("Failed to build AdLoader.", e);
            AdLoaderState fallbackLoader = new AdLoaderState();
            adLoader = new AdLoader(this, new AdLoaderClient(fallbackLoader), AdRequestParcelFactory.INSTANCE);
        }

        AdRequest.Builder requestBuilder = new AdRequest.Builder();
        requestBuilder.testDeviceIds.add("B3EEABB8EE11C2BE770B684D95219ECB");
        AdRequest adRequest = new AdRequest(requestBuilder);
        try {
            adLoader.client.loadAd(adLoader.requestParcelFactory.create(adLoader.context, adRequest));
        } catch (RemoteException e2) {
            AdUtils.logWarning("Failed to load ad.", e2);
        }

        // The preview loads only when the intent carried a URI. Otherwise the image view keeps
        // whatever the layout gives it.
        if (dataUri != null) {

            RequestBuilder<Bitmap> load = Glide.with(ShareAlbumActivity.this).asBitmap().load(imageUri);
            load.into(new CustomTarget() {

                @Override
                public void onResourceReady(Object obj, Transition transition) {
                    // The result arrives as Object and is cast to Bitmap, so any other result type
                    // would throw ClassCastException here.
                    Bitmap bitmap = (Bitmap) obj;
                    finalImage.setImageBitmap(bitmap);
                }

                @Override
                public void onLoadCleared(Drawable drawable) {
                }
            });
        }

        finalImageCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                final Dialog dialog = new Dialog(ShareAlbumActivity.this.context, R.style.DialogFullScreenTheme);
                DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
                // The Double.isNaN results are discarded. Pixel counts are never NaN, and the 1.0
                // factors below size the dialog to exactly the screen's width and height.
                double d = (double) displayMetrics.heightPixels;
                Double.isNaN(d);
                double d2 = (double) displayMetrics.widthPixels;
                Double.isNaN(d2);
                // Feature 1 is Window.FEATURE_NO_TITLE, and flag 1024 is FLAG_FULLSCREEN, which
                // hides the status bar.
                dialog.requestWindowFeature(1);
                dialog.getWindow().setFlags(1024, 1024);
                dialog.setContentView(R.layout.dialog_fullimageview_top);
                dialog.getWindow().setLayout((int) (d2 * 1.0d), (int) (d * 1.0d));
                dialog.setCanceledOnTouchOutside(true);

                final ImageView fullImage = (ImageView) dialog.findViewById(R.id.iv_image);
                // The image is loaded again from imageUri on every tap, into a new dialog's view.
                RequestBuilder<Bitmap> load = Glide.with(context).asBitmap().load(imageUri);
                load.into(new CustomTarget() {

                    @Override
                    public void onResourceReady(Object obj, Transition transition) {
                        Bitmap bitmap = (Bitmap) obj;
                        fullImage.setImageBitmap(bitmap);
                    }

                    @Override
                    public void onLoadCleared(Drawable drawable) {
                    }
                });
                dialog.show();
            }
        });


        deleteButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                // A new dialog is built on each tap and kept in deleteDialog, so the nested
                // listeners dismiss the one currently shown.
                Dialog dialog = new Dialog(context);
                deleteDialog = dialog;
                dialog.requestWindowFeature(1);
                deleteDialog.setCancelable(false);
                deleteDialog.setContentView(R.layout.back_activity_top);

                TextView noButton = deleteDialog.findViewById(R.id.tvNo);
                TextView titleText = (TextView) deleteDialog.findViewById(R.id.text_dialog);
                TextView desText = (TextView) deleteDialog.findViewById(R.id.tvDes);
                TextView yesButton = (TextView) deleteDialog.findViewById(R.id.tvYes);

                titleText.setText("Delete Image ツ");
                desText.setText("Are you Sure ! \n Do you Want to Delete ?");

                yesButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        // The URI's path is used directly as a file path. If that path is not an
                        // existing file, only the error toast shows and the dialog stays open.
                        File finalFile = new File(imageUri.getPath());
                        if (finalFile.exists()) {
                            if (finalFile.delete()) {
                                Toast.makeText(context, "Deleted Successfully", Toast.LENGTH_SHORT).show();
                                deleteDialog.dismiss();
                                // On success the screen is left with a back press.
                                onBackPressed();
                            } else {
                                Toast.makeText(context, "Something into Wrong", Toast.LENGTH_SHORT).show();
                                deleteDialog.dismiss();
                            }

                        } else {
                            Toast.makeText(context, "Something into Wrong111111111", Toast.LENGTH_SHORT).show();
                        }
                    }
                });


                noButton.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View view) {
                        deleteDialog.dismiss();
                    }
                });

                android.view.WindowManager.LayoutParams layoutParams = new android.view.WindowManager.LayoutParams();
                layoutParams.copyFrom(deleteDialog.getWindow().getAttributes());
                // -1 is MATCH_PARENT, -2 is WRAP_CONTENT, and 17 is Gravity.CENTER: a full-width
                // dialog, as tall as its content, centred on screen.
                layoutParams.width = -1;
                layoutParams.height = -2;
                layoutParams.gravity = 17;
                deleteDialog.getWindow().setAttributes(layoutParams);
                // The window background is made transparent so only the layout's own background
                // shows.
                deleteDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                // Passing true here also sets the dialog cancelable again, overriding
                // setCancelable(false) above, so Back dismisses it as well.
                deleteDialog.setCanceledOnTouchOutside(true);
                deleteDialog.show();
            }
        });
    }




    @Override
    public void onDestroy() {
        super.onDestroy();
    }


}
