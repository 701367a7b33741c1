/*
 * Shows a finished image passed in as the activity's intent data, and lets the user share it to
 * one app or any app, view it full screen, or delete its file, while a small native ad loads
 * beside it. onCreate wires every button, copies the intent URI into both dataUri and imageUri,
 * starts the ad load and then the Glide load into the preview. The share, full-screen and delete
 * handlers all read those URI fields later and treat the URI's path as a file path. Sharing goes
 * through shareToApp, which maps that file to a FileProvider content URI; deletion removes the
 * file directly and then leaves the screen.
 */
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
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.core.content.FileProvider;

import com.bumptech.glide.Glide;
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

public class ShareAlbumActivity extends AppCompatActivity {

    public Context context;
    public ImageView backButton, shareMoreButton, instagramButton, facebookButton, whatsAppButton, finalImage, homeButton, deleteButton;
    public CardView finalImageCard;
    /**
     * Both are set from the same intent data in onCreate and stay null when the activity was
     * started without data; shareToApp reads dataUri while the preview, full-screen view and
     * delete read imageUri.
     */
    public Uri imageUri = null, dataUri = null;
    /**
     * A new dialog is built on each delete tap, and the yes and no handlers dismiss whichever
     * dialog this field holds when they run.
     */
    public Dialog deleteDialog;

    /**
     * Sends the image with ACTION_SEND to one package, or to any matching app when packageName is
     * null, because setPackage(null) removes the package restriction. A null dataUri, or a file
     * outside the provider's configured paths (getUriForFile throws IllegalArgumentException),
     * ends in the generic catch and shows the failure toast.
     */
    @SuppressLint("WrongConstant")
    public void shareToApp(String packageName) {

        try {
            String authority = getPackageName() + ".fileprovider";
            File file = new File(dataUri.getPath());
            Uri contentUri = FileProvider.getUriForFile(context, authority, file);
            if (contentUri != null) {
                Intent intent = new Intent();
                intent.setAction(Intent.ACTION_SEND);
                // Lets the receiving app read the content URI.
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                // The MIME type comes from the content provider, which for FileProvider is derived
                // from the file extension, e.g. a .jpg file gives image/jpeg.
                intent.setDataAndType(contentUri, getContentResolver().getType(contentUri));
                intent.putExtra(Intent.EXTRA_STREAM, contentUri);
                // Only the given package may receive the intent. If it is missing, startActivity
                // throws and the store is opened on its page.
                intent.setPackage(packageName);
                startActivity(intent);
            } else {
                Toast.makeText(this, "Fail to sharing", Toast.LENGTH_SHORT).show();
            }
        } catch (ActivityNotFoundException exception) {
            Toast.makeText(this, "Can't find this App, please download and try it again", Toast.LENGTH_SHORT).show();
            Intent storeIntent = new Intent(Intent.ACTION_VIEW);
            storeIntent.setData(Uri.parse("market://details?id=" + packageName));
            try {
                startActivity(storeIntent);
            } catch (ActivityNotFoundException noStore) {
                // no store app either: the toast above is all there is
            }
        } catch (Exception exception) {
            Toast.makeText(this, "Fail to sharing", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Kept as a field so the anonymous listeners and dialogs below can use the activity as
        // their context.
        context = ShareAlbumActivity.this;
        setContentView(R.layout.share_acti);

        finalImage = findViewById(R.id.img_final);
        backButton = findViewById(R.id.btnBackShare);
        homeButton = findViewById(R.id.ivHome);
        shareMoreButton = findViewById(R.id.btnShareMore);
        instagramButton = findViewById(R.id.btnInstagram);
        facebookButton = findViewById(R.id.btnFacebook);
        whatsAppButton = findViewById(R.id.btnWhatsApp);
        finalImageCard = findViewById(R.id.img_final_card);
        deleteButton = findViewById(R.id.ivDelete);

        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });

        homeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // CLEAR_TOP returns to an existing MainPhotoActi in the task and closes the
                // screens above it, and this activity also finishes itself.
                Intent intent = new Intent(getApplicationContext(), MainPhotoActi.class);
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

        // getData is null when the launching intent carried no URI; the preview load below is
        // skipped then, but share and delete still read the field.
        dataUri = getIntent().getData();
        imageUri = dataUri;

        // Builds the native ad loader and shows the loaded ad in the template view.
        String adUnitId = getString(R.string.native_banner);
        AdUtils.checkNotNull(this, "context cannot be null");
        AdClientApi clientApi = AdClientRegistry.INSTANCE.clientApi;
        MediationAdapterCreator adapterCreator = new MediationAdapterCreator();
        // The builder is created from the shared client API with this activity and the
        // native_banner ad unit id, and the cast relies on the factory returning that delegate
        // type.
        AdLoaderBuilderDelegate builder = (AdLoaderBuilderDelegate) new AdLoaderBuilderFactory(clientApi, this, adUnitId, adapterCreator).create(this, false);
        NativeAd.OnNativeAdLoadedListener nativeAdListener = new NativeAd.OnNativeAdLoadedListener() {
            @Override
            public final void onNativeAdLoaded(NativeAd nativeAd) {
                // Hides shimmer_view_container and shows reladview before binding the ad, so these
                // views change only when an ad actually loads.
                TemplateViewSmall template = findViewById(R.id.my_template);
                template.findViewById(R.id.shimmer_view_container).setVisibility(View.GONE);
                template.findViewById(R.id.reladview).setVisibility(View.VISIBLE);
                template.setNativeAd(nativeAd);
            }
        };
        // Each builder step has its own try, so a RemoteException in one step is logged and the
        // remaining steps still run.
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
            // If building fails, a loader around a fresh AdLoaderState is used instead, so
            // adLoader is always assigned before loadAd runs below.
            adLoader = new AdLoader(this, builder.build(), AdRequestParcelFactory.INSTANCE);
        } catch (RemoteException e) {
            AdUtils.logWarning("Failed to build AdLoader.", e);
            AdLoaderState fallbackLoader = new AdLoaderState();
            adLoader = new AdLoader(this, new AdLoaderClient(fallbackLoader), AdRequestParcelFactory.INSTANCE);
        }

        // The request is built from a builder whose test device list holds one entry.
        AdRequest.Builder requestBuilder = new AdRequest.Builder();
        requestBuilder.testDeviceIds.add("B3EEABB8EE11C2BE770B684D95219ECB");
        AdRequest adRequest = new AdRequest(requestBuilder);
        try {
            // The request is turned into the client's parcel form with the loader's own factory
            // and context, then the load starts; results arrive through the listeners registered
            // above.
            adLoader.client.loadAd(adLoader.requestParcelFactory.create(adLoader.context, adRequest));
        } catch (RemoteException e2) {
            AdUtils.logWarning("Failed to load ad.", e2);
        }

        if (dataUri != null) {

            // Glide.with on this activity ties the load to the activity's lifecycle; the bitmap is
            // set only when ready, and clearing leaves whatever bitmap the view already holds.
            Glide.with(ShareAlbumActivity.this).asBitmap().load(imageUri).into(new CustomTarget<Bitmap>() {

                @Override
                public void onResourceReady(Bitmap bitmap, Transition<? super Bitmap> transition) {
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
                // Each tap builds a new dialog; requestWindowFeature must come before
                // setContentView, which is why the title feature and flags are set first.
                final Dialog dialog = new Dialog(ShareAlbumActivity.this.context, R.style.DialogFullScreenTheme);
                DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
                // FLAG_FULLSCREEN hides the status bar; the dialog is as large as the screen.
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
                dialog.setContentView(R.layout.dialog_fullimageview_top);
                // The window takes the display's pixel size, e.g. a 1080 by 2340 display gives a
                // 1080 by 2340 dialog window.
                dialog.getWindow().setLayout(displayMetrics.widthPixels, displayMetrics.heightPixels);
                dialog.setCanceledOnTouchOutside(true);

                final ImageView fullImage = dialog.findViewById(R.id.iv_image);
                // The image is loaded again instead of reusing the preview, so this works even if
                // the preview load never finished; the dialog may appear before the bitmap does
                // and is filled in when it arrives.
                Glide.with(context).asBitmap().load(imageUri).into(new CustomTarget<Bitmap>() {

                    @Override
                    public void onResourceReady(Bitmap bitmap, Transition<? super Bitmap> transition) {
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
                deleteDialog = new Dialog(context);
                deleteDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                deleteDialog.setCancelable(false);
                deleteDialog.setContentView(R.layout.back_activity_top);

                TextView noButton = deleteDialog.findViewById(R.id.tvNo);
                TextView titleText = deleteDialog.findViewById(R.id.text_dialog);
                TextView desText = deleteDialog.findViewById(R.id.tvDes);
                TextView yesButton = deleteDialog.findViewById(R.id.tvYes);

                titleText.setText("Delete Image ツ");
                desText.setText("Are you Sure ! \n Do you Want to Delete ?");

                yesButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        // The URI's path is used as a file path; the success branch needs the file
                        // to exist and File.delete to return true, after which the dialog closes
                        // and onBackPressed leaves this screen. When the file is missing, only a
                        // toast appears and the dialog stays open.
                        File finalFile = new File(imageUri.getPath());
                        if (finalFile.exists()) {
                            if (finalFile.delete()) {
                                Toast.makeText(context, "Deleted Successfully", Toast.LENGTH_SHORT).show();
                                deleteDialog.dismiss();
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

                WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
                // Copying the current attributes first means only width, height and gravity
                // change.
                layoutParams.copyFrom(deleteDialog.getWindow().getAttributes());
                // A full-width dialog, as tall as its content, centred on screen.
                layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
                layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
                layoutParams.gravity = Gravity.CENTER;
                deleteDialog.getWindow().setAttributes(layoutParams);
                // The default dialog background is replaced with transparent, so only the layout's
                // own views are drawn.
                deleteDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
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
