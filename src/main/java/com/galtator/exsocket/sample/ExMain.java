/*
 * A demo activity wiring buttons on one layout to calls on two singletons: SampleEngineServer for
 * the engine side and ExRomClient for the ROM side. Both singletons receive this activity through
 * initContext before the click handlers of their side are set. Each side has a connect button that
 * passes a service class, and the remaining buttons each issue one request with fixed sample
 * arguments. The only handling of replies here is a listener that logs incoming messages and is
 * registered or removed by its own pair of buttons.
 */
package com.galtator.exsocket.sample;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import com.galtator.exsocket.R;
import com.galtator.exsocket.ResultParcel;
import com.galtator.exsocket.engine.ExEngineServer;
import com.galtator.exsocket.engine.ExEngineService;
import com.galtator.exsocket.rom.ExRomClient;
import com.galtator.exsocket.sample.engine.SampleEngineServer;
import com.galtator.exsocket.sample.rom.SampleRomService;
import com.galtator.exsocket.utils.LogUtil;

import java.util.List;

public class ExMain extends Activity {


    public static final String TAG = "EXVMOSROM";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.engine_rom_ex);

        // Test Engine Function
        SampleEngineServer.getInstance().initContext(this);

        findViewById(R.id.engin_start).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The class argument decides which service the engine side connects to.
                SampleEngineServer.getInstance().connectEnginExchangeService(ExEngineService.class);
            }
        });

        findViewById(R.id.engin_unsol_none).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
               // Every engine call in this activity passes 1 as its first argument.
               SampleEngineServer.getInstance().dispatchSampleEventToRom(1);
            }
        });

        findViewById(R.id.engin_unsol_ack).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SampleEngineServer.getInstance().sampleEngQurryRulstFromRom(1);
            }
        });

        findViewById(R.id.engin_read_pkg_list).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Besides the leading 1, this request passes 1 and -1 as its remaining arguments.
                SampleEngineServer.getInstance().readRomsPkgList(1,1,-1);
            }
        });
        // One listener instance is shared by the register and unregister buttons, so removal
        // targets the same object that was added; as a local captured by anonymous classes it must
        // stay effectively final.
        ExEngineServer.OnEngineMessageListener listener =  new ExEngineServer.OnEngineMessageListener() {
            @Override
            public void onReceiveResult(ResultParcel resultParcel) {

            }

            @Override
            public void onReceiveMessage(int i, int p, int q, List list) {
                // Logging the thread name shows which thread delivers engine messages to the
                // listener.
                LogUtil.d("exvmoseng", "OnEngineMessageListener captures the result----exmain-------." + Thread.currentThread().getName());
            }
        };

        findViewById(R.id.engin_register_listener).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SampleEngineServer.getInstance().addOnEngineMessageListener(1, listener);
            }
        });

        findViewById(R.id.engin_unregister_listener).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SampleEngineServer.getInstance().removeOnEngineMessageListener(1, listener);
            }
        });

        findViewById(R.id.engin_xpand_bar).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
               SampleEngineServer.getInstance().xpandNotificationBar(1);
            }
        });

        findViewById(R.id.engin_install).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Installs from a fixed file path on the device, passing null and -1 for the last
                // two arguments.
                SampleEngineServer.getInstance().installAppInRom(1, "/data/local/tmp/yyb.apk",null,-1);
            }
        });

        findViewById(R.id.engin_query_type).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The type, media and apk buttons call the same query and differ only in the
                // second argument: 100, 200 and 300.
                SampleEngineServer.getInstance().queryAllFilesByType(1,100);
            }
        });
        findViewById(R.id.engin_query_media).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SampleEngineServer.getInstance().queryAllFilesByType(1,200);
            }
        });
        findViewById(R.id.engin_query_apk).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SampleEngineServer.getInstance().queryAllFilesByType(1,300);
            }
        });

        findViewById(R.id.engin_query_like).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Searches by a fixed match string rather than by a type code.
                SampleEngineServer.getInstance().queryAllFilesByLike(1, "chane");
            }
        });

        findViewById(R.id.engin_set_prop).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The property name and value travel together as one "key=value" string between
                // the numeric arguments 1 and 0.
                SampleEngineServer.getInstance().echoPropertyInRom(1, 1, "pertistent.system.ex=true", 0);
            }
        });
        findViewById(R.id.engin_scan).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SampleEngineServer.getInstance().scanRomFile(1, "file_path");
            }
        });
        findViewById(R.id.engin_uninstall).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Uninstalls by package name with -1 as the final argument, mirroring the -1 used
                // by the install call.
                SampleEngineServer.getInstance().uninstallAppInRom(1, "com.galtator.teset", -1);
            }
        });

        //Test Rom Server
        ExRomClient.getInstance().initContext(this);

        findViewById(R.id.rom_start).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Connects the ROM side by binding the sample ROM service class, in the same way
                // the engine side passes its service class.
                ExRomClient.getInstance().connectExRomService(SampleRomService.class);
            }
        });
        findViewById(R.id.rom_ack).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ExRomClient.getInstance().sendAck();
            }
        });

        findViewById(R.id.rom_install_start).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The only ROM call here that carries an argument, the fixed string "start".
                ExRomClient.getInstance().sendWithArgs("start");
            }
        });

        findViewById(R.id.rom_heart).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sends a single heartbeat per click; nothing here repeats it on a timer.
                ExRomClient.getInstance().sendHeartBeat();
            }
        });

        findViewById(R.id.rom_transfer).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ExRomClient.getInstance().startFileTransfer();
            }
        });

        findViewById(R.id.rom_settings).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ExRomClient.getInstance().startEngineSettings();
            }
        });



    }
}
