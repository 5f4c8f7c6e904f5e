/*
 * Builds a Swing window that gathers settings for an external command-line executable, turns them
 * into a Windows batch script, shows that script as a preview, and can save it or start it. Every
 * control is a field: the constructor lays the controls out and wires their listeners, and
 * updateGUI enables or disables groups of options according to which of the two mode radio buttons
 * is selected. Settings persist as a line-pair text profile. saveProfile writes key and value
 * lines through txtwriteone, and loadProfile reads them back through txtRead. The constructor
 * loads Profile\latest.profile at startup, and the preview, BAT and run buttons rewrite that file
 * before building the script. makeBAT checks the required paths and returns null after showing its
 * own dialog when any are missing, so each caller checks for null before showing, writing or
 * running the script.
 */
import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.FileDialog;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.Frame;
import java.awt.GridLayout;
import java.awt.SystemColor;
import java.awt.Toolkit;
import java.awt.datatransfer.Clipboard;
import java.awt.datatransfer.StringSelection;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.util.Map;

import javax.swing.BoxLayout;
import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.UIManager;
import javax.swing.border.BevelBorder;
import javax.swing.border.EtchedBorder;
import javax.swing.border.SoftBevelBorder;
import javax.swing.border.TitledBorder;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;
import javax.swing.plaf.FontUIResource;

/**
 * A JFrame whose controls are all instance fields, so the listeners, updateGUI, makeBAT and the
 * profile methods can read them directly; main creates a single instance and keeps it in the
 * static frame field.
 */
public class lggf001 extends JFrame {
	private static final long serialVersionUID = 1L;
	/**
	 * Shared by the labelled controls and installed by main as the default for every UIManager key
	 * ending in "font"; if the named family is not installed, AWT substitutes a default logical
	 * font instead of failing.
	 */
	static final Font UIFont = new Font( "メイリオ", Font.PLAIN, 12 ) ;
	/*
	 * ********************************************
	 * ： GUIのバージョン
	 * --------------------------------------------
	 */
	private final String guiVer = "1.07" ;

	/**
	 * Stays 0 while the constructor builds controls and becomes 1 just before the profile is
	 * loaded. The mode radio buttons call updateGUI from change listeners, and setSelected(true)
	 * on rdbtn_mode_tune fires one before chkb_dtcFuncB and later fields exist. The 0 makes that
	 * early call return at once instead of dereferencing null fields.
	 */
	private int bootComplete = 0 ;



	/*
	 * ********************************************
	 * ： プロファイル・バッチファイル関連のフォーマット定義
	 * --------------------------------------------
	 */
	private final String cmdExe = "cmd.exe" ;
	/**
	 * Relative name, so it resolves against the process working directory; the run button
	 * overwrites this file on every run.
	 */
	private final String tempBat = "temp.bat" ;
	/**
	 * Relative path with a backslash separator, resolved under the working directory; the Profile
	 * folder must already exist, otherwise txtwriteone gets an IOException and shows its error
	 * dialog.
	 */
	private final String lggfProfile = "Profile\\latest.profile" ;


	/*
	 * ********************************************
	 * ： 出力 各形式の拡張子
	 * --------------------------------------------
	 */
	private final String fmt_keyfExt = ".txt" ;
	/**
	 * Chapters and script names are built after cutExtension strips every dotted suffix, while the
	 * ".txt" formats are appended to the full video name. For "C:\rec\show.ts" the btn_out_path
	 * dialog proposes "show.ts.txt" for keyframe or trim output, and "show.chapters.txt" for
	 * either chapters format.
	 */
	private final String fmt_chapExt = ".chapters.txt" ;
	private final String fmt_trimExt = ".txt" ;
	/**
	 * Same rule as the chapters extension: "C:\rec\show.ts" gives "show.avs" as the proposed
	 * script output name.
	 */
	private final String fmt_avsExt = ".avs" ;



	/**
	 * Launch the application.
	 */
	static lggf001 frame;
	/**
	 * Font and look-and-feel defaults are set here, before the frame is constructed, so every
	 * component created in the constructor picks them up.
	 */
	public static void main(String[] args) {
		try {
			// Nimbus is used when it is installed. The Windows look and feel is only tried if
			// setting Nimbus throws; when Nimbus is simply not listed, the platform default stays.
			for (UIManager.LookAndFeelInfo info : UIManager.getInstalledLookAndFeels()) {
				if ("Nimbus".equals(info.getName())) {
					UIManager.setLookAndFeel(info.getClassName());
					break;
				}
			}
		} catch (Exception e) {
			// A failure of the second attempt is ignored, leaving whatever look and feel is
			// already active.
			try {
				for (UIManager.LookAndFeelInfo info : UIManager.getInstalledLookAndFeels()) {
					if ("Windows".equals(info.getName())) {
						UIManager.setLookAndFeel(info.getClassName());
						break;
					}
				}
			} catch (Exception e2) {

			}
		}

		// A single FontUIResource instance replaces every UIManager default whose key ends in
		// "font", compared case-insensitively. For example "Button.font" and "Label.font" both end
		// up with UIFont.
		FontUIResource fontUIResource = new FontUIResource(UIFont);
		for(Map.Entry<Object, Object> entry : UIManager.getDefaults().entrySet()){
			if(entry.getKey().toString().toLowerCase().endsWith("font"))
				UIManager.put(entry.getKey(), fontUIResource);
		}

		// Stored in the static field so the single window instance remains reachable.
		frame = new lggf001();
		frame.setDefaultCloseOperation( JFrame.EXIT_ON_CLOSE ) ;
		frame.setBounds( 64, 64, 800, 800 ) ;
		// The minimum size equals the initial size, so the window can be enlarged but never shrunk
		// below 800 by 800.
		frame.setMinimumSize(new Dimension(800,800));
		frame.setVisible( true ) ;

	}
	String outputCmd;
	private JTextField txtF_cm_in;
	private JTextField txtF_cm_out;

	/**
	 * The layout is built top-down. The north panel is split into two equal columns: on the left
	 * the version banner, operation settings and helper-path settings; on the right the input and
	 * output settings. An extra-options row sits below them. The script preview fills the centre,
	 * with profile and run buttons beneath it. The constructor ends by loading the latest profile
	 * and refreshing the enabled states.
	 */
	lggf001() {
		setBackground(new Color(240, 240, 240));
		setTitle("ロゴ検出型自動CMカットプログラム logoGuillo GUI Front-end");
		getContentPane().setLayout(new BorderLayout(0, 0));

		JPanel pnl_north = new JPanel();
		getContentPane().add(pnl_north, BorderLayout.NORTH);
		pnl_north.setLayout(new BorderLayout(0, 0));

		JPanel pnl_top = new JPanel();
		pnl_north.add(pnl_top, BorderLayout.CENTER);
		// Zero rows with two columns lets GridLayout create as many rows as needed, so the west
		// and east panels each take exactly half the width.
		pnl_top.setLayout(new GridLayout(0, 2, 0, 0));

		JPanel pnl_top_west = new JPanel();
		pnl_top.add(pnl_top_west);
		pnl_top_west.setLayout(new BoxLayout(pnl_top_west, BoxLayout.Y_AXIS));

		JPanel pnl_logo = new JPanel();
		pnl_logo.setBorder(new EtchedBorder(EtchedBorder.RAISED, null, null));
		pnl_top_west.add(pnl_logo);
		pnl_logo.setLayout(new BorderLayout(0, 0));

		// Read-only banner text, built from guiVer in the setText call below.
		JTextArea txtA_version = new JTextArea();
		txtA_version.setColumns(500);
		txtA_version.setForeground(Color.BLACK);
		txtA_version.setBackground(SystemColor.menu);
		txtA_version.setEditable(false);
		txtA_version.setTabSize(4);

		txtA_version.setText( "logoGuillo GUI Front-end v" + guiVer + " for logoGuillo v2.07\r\nCopyright (C) Sample Author 2011-2012 All Rights Reserved.\r\nhttp://author-blog.example/");
		txtA_version.setRows(3);
		txtA_version.setFont(UIFont);
		pnl_logo.add(txtA_version, BorderLayout.CENTER);

		JPanel pnl_mainCfg = new JPanel();
		pnl_top_west.add(pnl_mainCfg);
		pnl_mainCfg.setBorder(new TitledBorder(new BevelBorder(BevelBorder.RAISED, null, null, null, null), "\u52D5\u4F5C\u8A2D\u5B9A", TitledBorder.LEADING, TitledBorder.ABOVE_TOP, null, null));
		pnl_mainCfg.setLayout(new BoxLayout(pnl_mainCfg, BoxLayout.Y_AXIS));

		JPanel pnl_modeSlc = new JPanel();
		pnl_mainCfg.add(pnl_modeSlc);
		pnl_modeSlc.setBorder(new TitledBorder(new EtchedBorder(EtchedBorder.LOWERED, null, null), "\u30E2\u30FC\u30C9", TitledBorder.LEADING, TitledBorder.TOP, null, new Color(0, 0, 0)));
		pnl_modeSlc.setLayout(new GridLayout(0, 1, 0, 0));

		// Holds both mode radio buttons and the chkb_cmmode checkbox in one left-aligned flowing
		// row.
		JPanel pnl_modeSlc_dummy = new JPanel();
		pnl_modeSlc_dummy.setBorder(null);
		pnl_modeSlc.add(pnl_modeSlc_dummy);
		pnl_modeSlc_dummy.setLayout(new FlowLayout(FlowLayout.LEFT, 5, 5));

		rdbtn_mode_cmcut = new JRadioButton("CM\u30AB\u30C3\u30C8\u30E2\u30FC\u30C9");
		rdbtn_mode_cmcut.setFont(UIFont);
		// A ChangeListener rather than an ActionListener, so updateGUI also runs when the
		// selection changes through code, such as in loadProfile. It also fires on rollover and
		// press changes of the button model, so updateGUI can run several times per click; the
		// method is idempotent, so that is harmless.
		rdbtn_mode_cmcut.addChangeListener(new ChangeListener() {
			public void stateChanged(ChangeEvent arg0) {
				updateGUI();
			}
		});
		rdbtn_mode_cmcut.setToolTipText("局ロゴの有無を判定して自動的にCMカットを行います。");
		pnl_modeSlc_dummy.add(rdbtn_mode_cmcut);
		// buttonGroup_mode is initialised at its declaration further down, and field initialisers
		// run before the constructor body, so it is already non-null here.
		buttonGroup_mode.add(rdbtn_mode_cmcut);

		rdbtn_mode_tune = new JRadioButton("\u691C\u51FA\u30D1\u30E9\u30E1\u30FC\u30BF\u8ABF\u6574\u30E2\u30FC\u30C9");
		rdbtn_mode_tune.setFont(UIFont);
		rdbtn_mode_tune.addChangeListener(new ChangeListener() {
			public void stateChanged(ChangeEvent arg0) {
				updateGUI();
			}
		});

		// Created between the two radio buttons and added to the row before rdbtn_mode_tune, so
		// the row reads: cut mode, this checkbox, tune mode.
		chkb_cmmode = new JCheckBox("CM\u51FA\u529B");
		chkb_cmmode.setToolTipText("出力を反転してCMのみを抜き出します。CMに対しては安全側に動作しない為、欠ける可能性が高いです。");
		pnl_modeSlc_dummy.add(chkb_cmmode);
		chkb_cmmode.setFont(UIFont);
		rdbtn_mode_tune.setToolTipText("ロゴの検出パラメータを自動調整します。使用するロゴデータ毎に行う必要があります。");
		pnl_modeSlc_dummy.add(rdbtn_mode_tune);
		// Makes tuning the default mode. The change listener fires while bootComplete is still 0,
		// so updateGUI returns without touching controls that are not built yet; a loaded profile
		// can then switch the mode.
		rdbtn_mode_tune.setSelected(true);
		buttonGroup_mode.add(rdbtn_mode_tune);

		JPanel pnl_mainOpt = new JPanel();
		pnl_mainOpt.setBorder(new TitledBorder(new EtchedBorder(EtchedBorder.LOWERED, null, null), "\u52D5\u4F5C\u30AA\u30D7\u30B7\u30E7\u30F3", TitledBorder.LEADING, TitledBorder.TOP, null, null));
		pnl_mainCfg.add(pnl_mainOpt);
		pnl_mainOpt.setLayout(new BoxLayout(pnl_mainOpt, BoxLayout.Y_AXIS));

		JPanel pnl_opt1 = new JPanel();
		pnl_mainOpt.add(pnl_opt1);
		// The cast holds because a JPanel made with its no-argument constructor uses FlowLayout by
		// default; the same cast is repeated for the other option rows.
		FlowLayout fl_pnl_opt1 = (FlowLayout) pnl_opt1.getLayout();
		fl_pnl_opt1.setAlignment(FlowLayout.LEFT);

		chkb_dtcFuncB = new JCheckBox("\u5225\u306E\u30ED\u30B4\u691C\u51FA\u65B9\u6CD5\u3092\u4F7F\u7528");
		chkb_dtcFuncB.setToolTipText("JOEX(テレビ朝日)や不透明ロゴ向けです。ロゴ検出に問題がない場合は有効にする必要はありません。");
		pnl_opt1.add(chkb_dtcFuncB);
		chkb_dtcFuncB.setFont(UIFont);

		chkb_strict = new JCheckBox("\u8A73\u7D30\u63A2\u7D22");
		pnl_opt1.add(chkb_strict);
		chkb_strict.setToolTipText("長さが数秒以下の本編を取りこぼす可能性が減りますが、処理時間が増加します。通常は選択する必要はありません。");
		chkb_strict.setFont(UIFont);

		JPanel pnl_opt2 = new JPanel();
		pnl_mainOpt.add(pnl_opt2);
		FlowLayout fl_pnl_opt2 = (FlowLayout) pnl_opt2.getLayout();
		fl_pnl_opt2.setAlignment(FlowLayout.LEFT);

		chkb_scnChg = new JCheckBox("\u30B7\u30FC\u30F3\u30C1\u30A7\u30F3\u30B8\u691C\u51FA\u7121\u52B9");
		chkb_scnChg.setToolTipText("処理速度は向上しますが、ロゴの表示タイミング差やフェードの影響を受けます。\r\nまた、高輝度でロゴが見えない局ではフレームの選択精度が低下します。");
		chkb_scnChg.setFont(UIFont);
		pnl_opt2.add(chkb_scnChg);

		chkb_disASCD = new JCheckBox("\u7B2C\u4E8C\u5019\u88DC\u3092\u4F7F\u7528\u3057\u306A\u3044");
		chkb_disASCD.setToolTipText("シーンチェンジ検出による補正時に、第二候補のフレームを使用しません。通常は選択する必要はありません。");
		chkb_disASCD.setFont(UIFont);
		pnl_opt2.add(chkb_disASCD);

		JPanel pnl_opt3 = new JPanel();
		pnl_mainOpt.add(pnl_opt3);
		FlowLayout fl_pnl_opt3 = (FlowLayout) pnl_opt3.getLayout();
		fl_pnl_opt3.setAlignment(FlowLayout.LEFT);

		chkb_agrPstFlt = new JCheckBox("\u7A4D\u6975\u7684\u306A\u30DD\u30B9\u30C8\u30D5\u30A3\u30EB\u30BF");
		chkb_agrPstFlt.setToolTipText("積極的にCMカット位置の修正や高輝度CMの除去等を行います。万が一誤動作すると本編が欠ける可能性があります。");
		chkb_agrPstFlt.setFont(UIFont);
		pnl_opt3.add(chkb_agrPstFlt);

		chkb_disSrtAst = new JCheckBox("\u5B57\u5E55\u88DC\u52A9\u3092\u4F7F\u7528\u3057\u306A\u3044");
		chkb_disSrtAst.setToolTipText("字幕データ(*.srt)を読み込みません。通常は選択する必要はありません。");
		chkb_disSrtAst.setFont(UIFont);
		pnl_opt3.add(chkb_disSrtAst);

		JPanel pnl_opt4 = new JPanel();
		pnl_mainOpt.add(pnl_opt4);
		pnl_opt4.setLayout(new FlowLayout(FlowLayout.LEFT, 5, 5));

		chkb_enEndCardDtc = new JCheckBox("\u30ED\u30B4\u304C\u767D\u98DB\u3073\u3057\u305F\u30A8\u30F3\u30C9\u30AB\u30FC\u30C9\u691C\u51FA");
		chkb_enEndCardDtc.setSelected(true);
		chkb_enEndCardDtc.setToolTipText("ロゴが判別不能な場合でもエンドカードを検出して本編に含めますが、不要なシーンが追加される場合があります。\r\n高輝度でロゴが見えない局にのみ関係します。");
		chkb_enEndCardDtc.setFont(UIFont);
		pnl_opt4.add(chkb_enEndCardDtc);

		chkb_noSse = new JCheckBox("SSE3\u4EE5\u964D\u3092\u7121\u52B9\u5316");
		pnl_opt4.add(chkb_noSse);
		chkb_noSse.setToolTipText("SSE3以降の拡張命令を無効にし、MMX/SSE/SSE2命令のみを使用します。通常は選択する必要はありません。");
		chkb_noSse.setFont(UIFont);

		JPanel pnl_dtc_main = new JPanel();
		pnl_dtc_main.setToolTipText("検出出来た本編の長さが下限値以下の場合に、自動的にロゴ検出閾値を下げて増感します。この機能は安全側に動作し、デフォルトで有効です。無効にする場合は負の値を指定します。");
		pnl_dtc_main.setBorder(new TitledBorder(new EtchedBorder(EtchedBorder.LOWERED, null, null), "Dynamic Threshold Control \u306E\u8A2D\u5B9A", TitledBorder.LEADING, TitledBorder.TOP, null, null));
		pnl_mainCfg.add(pnl_dtc_main);
		pnl_dtc_main.setLayout(new GridLayout(0, 1, 0, 0));

		JPanel pnl_dtc = new JPanel();
		pnl_dtc_main.add(pnl_dtc);
		pnl_dtc.setLayout(new FlowLayout(FlowLayout.LEFT, 5, 5));

		// Ratio limit. Its text is passed to the command line unchanged, with no numeric check
		// here; makeBAT only emits it when the absolute checkbox below is clear.
		chkb_dtc = new JCheckBox("\u672C\u7DE8\u4E0B\u9650\u5024(\u5272\u5408)");
		chkb_dtc.setToolTipText("本編の最低割合を指定します。デフォルト：0.70");
		chkb_dtc.setFont(UIFont);
		pnl_dtc.add(chkb_dtc);

		txtF_dtc = new JTextField();
		txtF_dtc.setToolTipText("0.0～1.0");
		txtF_dtc.setText("0.75");
		txtF_dtc.setFont(UIFont);
		txtF_dtc.setColumns(3);
		pnl_dtc.add(txtF_dtc);

		// Absolute limit in seconds. When both checkboxes are ticked, makeBAT emits only
		// -dtcThdAbs with this field's value, so the absolute limit takes precedence.
		chkb_dtcAbs = new JCheckBox("(\u7D76\u5BFE\u5024)");
		chkb_dtcAbs.setToolTipText("本編の長さの下限値を絶対値（秒）で指定します。割合よりも絶対値が優先されます。異なる尺の番組を処理する場合は注意して下さい。");
		chkb_dtcAbs.setFont(UIFont);
		pnl_dtc.add(chkb_dtcAbs);

		txtF_dtcAbs = new JTextField();
		txtF_dtcAbs.setToolTipText("整数");
		txtF_dtcAbs.setText("1400");
		txtF_dtcAbs.setFont(UIFont);
		txtF_dtcAbs.setColumns(5);
		pnl_dtc.add(txtF_dtcAbs);

		lbl_dtcSec = new JLabel("sec");
		lbl_dtcSec.setFont(UIFont);
		pnl_dtc.add(lbl_dtcSec);

		// Unlike the neighbouring panels, this one is kept in a field and exposed through
		// getPnl_cutMrg.
		pnl_cutMrg = new JPanel();
		pnl_mainCfg.add(pnl_cutMrg);
		pnl_cutMrg.setBorder(new TitledBorder(new EtchedBorder(EtchedBorder.LOWERED, null, null), "\u30AB\u30C3\u30C8\u30DE\u30FC\u30B8\u30F3\u306E\u8A2D\u5B9A", TitledBorder.LEADING, TitledBorder.TOP, null, null));
		pnl_cutMrg.setLayout(new GridLayout(0, 1, 0, 0));

		JPanel pnl_cutMrg_in = new JPanel();
		pnl_cutMrg.add(pnl_cutMrg_in);
		pnl_cutMrg_in.setLayout(new FlowLayout(FlowLayout.LEFT, 5, 5));

		chkb_cm_in = new JCheckBox("\u624B\u52D5\u6307\u5B9A\uFF1A CM\u7D42\u4E86\u5F8C\u30ED\u30B4\u304C\u8868\u793A\u3055\u308C\u308B\u307E\u3067");
		chkb_cm_in.setToolTipText("シーンチェンジ検出を使用する場合は(理想値-2)として下さい。\r\n指定しない場合は検出パラメータファイル内の値が適用されます。");
		chkb_cm_in.setFont(UIFont);
		pnl_cutMrg_in.add(chkb_cm_in);

		// Margin values are sent verbatim as -cutMrgIn and -cutMrgOut, and only while their
		// checkboxes are ticked, so the text itself is ignored otherwise.
		txtF_cm_in = new JTextField();
		txtF_cm_in.setText("0");
		txtF_cm_in.setToolTipText("0～9999");
		pnl_cutMrg_in.add(txtF_cm_in);
		txtF_cm_in.setColumns(3);
		txtF_cm_in.setFont(UIFont);

		lbl_cutin_frm = new JLabel("frame");
		lbl_cutin_frm.setFont(UIFont);
		pnl_cutMrg_in.add(lbl_cutin_frm);

		JPanel pnl_cutMrg_out = new JPanel();
		FlowLayout fl_pnl_cutMrg_out = (FlowLayout) pnl_cutMrg_out.getLayout();
		fl_pnl_cutMrg_out.setAlignment(FlowLayout.LEFT);
		pnl_cutMrg.add(pnl_cutMrg_out);

		chkb_cm_out = new JCheckBox("\u624B\u52D5\u6307\u5B9A\uFF1A \u30ED\u30B4\u304C\u6D88\u3048\u3066\u304B\u3089CM\u958B\u59CB\u307E\u3067");
		chkb_cm_out.setToolTipText("シーンチェンジ検出を使用する場合は(理想値-2)として下さい。\r\n指定しない場合は検出パラメータファイル内の値が適用されます。");
		chkb_cm_out.setFont(UIFont);
		pnl_cutMrg_out.add(chkb_cm_out);

		txtF_cm_out = new JTextField();
		txtF_cm_out.setText("0");
		txtF_cm_out.setToolTipText("0～9999");
		pnl_cutMrg_out.add(txtF_cm_out);
		txtF_cm_out.setColumns(3);
		txtF_cm_out.setFont(UIFont);

		lbl_cutout_frm = new JLabel("frame");
		lbl_cutout_frm.setFont(UIFont);
		pnl_cutMrg_out.add(lbl_cutout_frm);

		JPanel pnl_avisynthCfg = new JPanel();
		pnl_avisynthCfg.setToolTipText("logoGuilloはビデオをAvisynthからパイプ経由で受け取ります。");
		pnl_top_west.add(pnl_avisynthCfg);
		pnl_avisynthCfg.setBorder(new TitledBorder(new BevelBorder(BevelBorder.RAISED, null, null, null, null), "Avisynth\u306E\u8A2D\u5B9A", TitledBorder.LEADING, TitledBorder.ABOVE_TOP, null, null));
		pnl_avisynthCfg.setLayout(new BoxLayout(pnl_avisynthCfg, BoxLayout.Y_AXIS));

		JPanel pnl_avs2xPath = new JPanel();
		pnl_avs2xPath.setToolTipText("avs2yuv(avs2yuv.exe/avs2pipe.exe/avs2pipemod.exe)の場所を指定します。");
		pnl_avs2xPath.setBorder(new TitledBorder(new EtchedBorder(EtchedBorder.LOWERED, null, null), "avs2yuv.exe/avs2pipe.exe/avs2pipemod.exe\u306E\u5834\u6240", TitledBorder.LEADING, TitledBorder.TOP, null, null));
		pnl_avisynthCfg.add(pnl_avs2xPath);
		pnl_avs2xPath.setLayout(new BorderLayout(0, 0));

		JButton btn_avs2x_path = new JButton("\u53C2\u7167...");
		// The load dialog starts in the folder of the current path. On cancel the dialog returns
		// null and the field keeps its old value; on success, updateGUI refreshes the field's
		// tooltip to the new path.
		btn_avs2x_path.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				String fullPath = getPathFd_LOAD("(avs2yuv.exe又はmod)の場所を選択",   txtF_avs2x.getText() );
				if ( fullPath != null ) {
					txtF_avs2x.setText( fullPath ) ;
					updateGUI();
				}
			}
		});

		// Read-only, so only the browse dialog or loadProfile can change it. The single-space
		// placeholder has no separator, so fullPath2dirPath returns null and the dialog opens at
		// its default folder. Trimmed, it becomes empty and fails makeBAT's length check.
		txtF_avs2x = new JTextField();
		txtF_avs2x.setEditable(false);
		txtF_avs2x.setText(" ");
		pnl_avs2xPath.add(txtF_avs2x, BorderLayout.CENTER);
		txtF_avs2x.setColumns(10);
		txtF_avs2x.setFont(UIFont);
		pnl_avs2xPath.add(btn_avs2x_path, BorderLayout.EAST);

		JPanel pnl_inputPlgPath = new JPanel();
		pnl_inputPlgPath.setToolTipText("Avisynthの入力プラグインの場所を指定します。検出パラメータ調整とCMカットで同一の物を使用して下さい。");
		pnl_inputPlgPath.setBorder(new TitledBorder(new EtchedBorder(EtchedBorder.LOWERED, null, null), "m2v.vfp/DGDecode.dll/ffms2.dll\u306E\u5834\u6240", TitledBorder.LEADING, TitledBorder.TOP, null, null));
		pnl_avisynthCfg.add(pnl_inputPlgPath);
		pnl_inputPlgPath.setLayout(new BorderLayout(0, 0));

		JButton btn_avsPlg_path = new JButton("\u53C2\u7167...");
		// Same pattern as the avs2x browse button: keep the old value on cancel, and refresh
		// tooltips on success.
		btn_avsPlg_path.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				String fullPath = getPathFd_LOAD("(m2v.vfp/DGDecode.dll/ffms2.dll)の場所を選択",   txtF_avsPlg.getText() );
				if ( fullPath != null ) {
					txtF_avsPlg.setText( fullPath ) ;
					updateGUI();
				}
			}
		});

		// Same placeholder and read-only rules as txtF_avs2x.
		txtF_avsPlg = new JTextField();
		txtF_avsPlg.setText(" ");
		txtF_avsPlg.setEditable(false);
		pnl_inputPlgPath.add(txtF_avsPlg, BorderLayout.CENTER);
		txtF_avsPlg.setColumns(10);
		txtF_avsPlg.setFont(UIFont);
		pnl_inputPlgPath.add(btn_avsPlg_path, BorderLayout.EAST);

		JPanel pnl_top_east = new JPanel();
		pnl_top.add(pnl_top_east);
		pnl_top_east.setLayout(new BoxLayout(pnl_top_east, BoxLayout.Y_AXIS));

		JPanel pnl_inputCfg = new JPanel();
		pnl_top_east.add(pnl_inputCfg);
		pnl_inputCfg.setBorder(new TitledBorder(new BevelBorder(BevelBorder.RAISED, null, null, null, null), "\u5165\u529B\u306E\u8A2D\u5B9A", TitledBorder.LEADING, TitledBorder.ABOVE_TOP, null, null));
		pnl_inputCfg.setLayout(new BoxLayout(pnl_inputCfg, BoxLayout.Y_AXIS));

		JPanel pnl_inputVideo = new JPanel();
		pnl_inputVideo.setToolTipText("読取可能な動画の形式はAvisynthの入力プラグイン(m2v.vfp/DGDecode.dll/ffms2.dll)に依存します。");
		pnl_inputCfg.add(pnl_inputVideo);
		pnl_inputVideo.setBorder(new TitledBorder(new EtchedBorder(EtchedBorder.LOWERED, null, null), "\u52D5\u753B\u30D5\u30A1\u30A4\u30EB", TitledBorder.LEADING, TitledBorder.TOP, null, null));
		pnl_inputVideo.setLayout(new BorderLayout(0, 0));

		JPanel pnl_inputVideo_path = new JPanel();
		pnl_inputVideo.add(pnl_inputVideo_path, BorderLayout.NORTH);
		pnl_inputVideo_path.setLayout(new BorderLayout(0, 0));

		txtF_inputVideo = new JTextField();
		pnl_inputVideo_path.add(txtF_inputVideo, BorderLayout.CENTER);
		txtF_inputVideo.setText(" ");
		txtF_inputVideo.setEditable(false);
		txtF_inputVideo.setColumns(10);
		txtF_inputVideo.setFont(UIFont);

		JButton btn_inputVideo_path = new JButton("\u53C2\u7167...");
		pnl_inputVideo_path.add(btn_inputVideo_path, BorderLayout.EAST);
		// Choosing a video also seeds txtF_out with the video path, and setOutName then rewrites
		// it for the current format. Example: "C:\rec\show.ts" becomes "C:\rec\show.ts.txt" for
		// keyframe output. With a chapters format selected, it becomes "C:\rec\show.chapters.txt".
		btn_inputVideo_path.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent arg0) {
				String fullPath = getPathFd_LOAD("CMカット対象の動画を選択",   txtF_inputVideo.getText() );
				if ( fullPath != null ) {
					txtF_inputVideo.setText( fullPath ) ;
					txtF_out.setText( fullPath ) ;
					setOutName();
					updateGUI();
				}

			}
		});

		JPanel pnl_lgdPath = new JPanel();
		pnl_lgdPath.setToolTipText("ロゴの検出に使用するロゴデータを指定します。AviUtl用のロゴ解析プラグ イン ver0.07で作成した*.lgdに対応しています。");
		pnl_inputCfg.add(pnl_lgdPath);
		pnl_lgdPath.setBorder(new TitledBorder(new EtchedBorder(EtchedBorder.LOWERED, null, null), "\u30ED\u30B4\u30C7\u30FC\u30BF(*.lgd \u30D5\u30A1\u30A4\u30EB)", TitledBorder.LEADING, TitledBorder.TOP, null, null));
		pnl_lgdPath.setLayout(new BorderLayout(0, 0));

		JButton btn_lgd_path = new JButton("\u53C2\u7167...");
		// Choosing logo data also derives the parameter path by appending ".autoTune.param" to it.
		// For example "C:\logo\X.lgd" becomes "C:\logo\X.lgd.autoTune.param", which the parameter
		// browse button can still override.
		btn_lgd_path.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent arg0) {
				String fullPath = getPathFd_LOAD("検出するロゴデータ(*.lgd)を選択",   txtF_lgd.getText() );
				if ( fullPath != null ) {
					txtF_lgd.setText( fullPath ) ;
					txtF_prm.setText( fullPath + ".autoTune.param" ) ;
					updateGUI();
				}
			}
		});

		txtF_lgd = new JTextField();
		txtF_lgd.setEditable(false);
		txtF_lgd.setText(" ");
		pnl_lgdPath.add(txtF_lgd, BorderLayout.CENTER);
		txtF_lgd.setColumns(10);
		txtF_lgd.setFont(UIFont);
		pnl_lgdPath.add(btn_lgd_path, BorderLayout.EAST);

		JPanel pnl_lgpPath = new JPanel();
		pnl_lgpPath.setToolTipText("ロゴデータに対応する検出パラメータファイルを指定します。");
		pnl_inputCfg.add(pnl_lgpPath);
		pnl_lgpPath.setBorder(new TitledBorder(new EtchedBorder(EtchedBorder.LOWERED, null, null), "\u691C\u51FA\u30D1\u30E9\u30E1\u30FC\u30BF\u30D5\u30A1\u30A4\u30EB(*.param)", TitledBorder.LEADING, TitledBorder.TOP, null, new Color(0, 0, 0)));
		pnl_lgpPath.setLayout(new BorderLayout(0, 0));

		// Kept in a field because updateGUI disables it in tune mode.
		btn_prm_path = new JButton("\u53C2\u7167...");
		btn_prm_path.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				String fullPath = getPathFd_LOAD("ロゴ検出パラメータファイル(*.param)を選択",   txtF_prm.getText() );
				if ( fullPath != null ) {
					txtF_prm.setText( fullPath ) ;
					updateGUI();
				}
			}
		});

		txtF_prm = new JTextField();
		txtF_prm.setText(" ");
		txtF_prm.setEditable(false);
		pnl_lgpPath.add(txtF_prm, BorderLayout.CENTER);
		txtF_prm.setColumns(10);
		txtF_prm.setFont(UIFont);
		pnl_lgpPath.add(btn_prm_path, BorderLayout.EAST);

		JPanel pnl_atListPath = new JPanel();
		pnl_inputCfg.add(pnl_atListPath);
		pnl_atListPath.setToolTipText("検出パラメータの自動調整の手本となる、ロゴの表示区間を記述したフレームリストを指定します。");
		pnl_atListPath.setBorder(new TitledBorder(new EtchedBorder(EtchedBorder.LOWERED, null, null), "\u81EA\u52D5\u8ABF\u6574\u7528\u306E\u53C2\u8003\u30D5\u30EC\u30FC\u30E0\u30EA\u30B9\u30C8", TitledBorder.LEADING, TitledBorder.TOP, null, new Color(0, 0, 0)));
		pnl_atListPath.setLayout(new BorderLayout(0, 0));

		btn_aTune_path = new JButton("\u53C2\u7167...");
		// Unlike the other browse buttons, this dialog starts in the input video's folder, not in
		// the folder of the current reference-list path.
		btn_aTune_path.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				String fullPath = getPathFd_LOAD("自動学習用の参考フレームリスト(.keyframe 形式)を選択",   txtF_inputVideo.getText() );
				if ( fullPath != null ) {
					txtF_aTune.setText( fullPath ) ;
					updateGUI();
				}
			}
		});

		txtF_aTune = new JTextField();
		txtF_aTune.setText(" ");
		txtF_aTune.setEditable(false);
		pnl_atListPath.add(txtF_aTune, BorderLayout.CENTER);
		txtF_aTune.setColumns(10);
		txtF_aTune.setFont(UIFont);
		pnl_atListPath.add(btn_aTune_path, BorderLayout.EAST);


		JPanel pnl_outputCfg = new JPanel();
		pnl_top_east.add(pnl_outputCfg);
		pnl_outputCfg.setBorder(new TitledBorder(new BevelBorder(BevelBorder.RAISED, null, null, null, null), "\u51FA\u529B\u306E\u8A2D\u5B9A", TitledBorder.LEADING, TitledBorder.ABOVE_TOP, null, null));
		pnl_outputCfg.setLayout(new BoxLayout(pnl_outputCfg, BoxLayout.Y_AXIS));

		JPanel pnl_outputPath = new JPanel();
		pnl_outputPath.setToolTipText("CMをカットした結果の保存先を指定します。");
		pnl_outputPath.setBorder(new TitledBorder(new EtchedBorder(EtchedBorder.LOWERED, null, null), "\u30D5\u30EC\u30FC\u30E0\u30EA\u30B9\u30C8\u306E\u4FDD\u5B58\u5148", TitledBorder.LEADING, TitledBorder.TOP, null, null));
		pnl_outputCfg.add(pnl_outputPath);
		pnl_outputPath.setLayout(new BorderLayout(0, 0));

		btn_out_path = new JButton("\u53C2\u7167...");
		// Proposes a file name from the input video according to the selected format, with the
		// video's folder as the starting directory. For "C:\rec\show.ts" it proposes "show.ts.txt"
		// for keyframe or trim, "show.chapters.txt" for both chapters formats, and "show.avs" for
		// script output. If no format branch matches, fullPath stays null and nothing changes.
		btn_out_path.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				String fullPath = null ;
				if ( rdbtn_fmt_keyf.isSelected() ) {
					fullPath = getPathFd_SAVE("フレームリストの保存先を選択(*.txt)"  , txtF_inputVideo.getText() ,  txtF_inputVideo.getText() + fmt_keyfExt );
				} else if ( rdbtn_fmt_chap.isSelected() ) {
					fullPath = getPathFd_SAVE("フレームリストの保存先を選択(*.chapters.txt)"  , txtF_inputVideo.getText() ,  cutExtension(txtF_inputVideo.getText()) + fmt_chapExt );
				} else if ( rdbtn_fmt_chap_inOnly.isSelected() ) {
					fullPath = getPathFd_SAVE("フレームリストの保存先を選択(*.chapters.txt)"  , txtF_inputVideo.getText() ,  cutExtension(txtF_inputVideo.getText()) + fmt_chapExt );
				} else if ( rdbtn_fmt_trim.isSelected() ) {
					fullPath = getPathFd_SAVE("フレームリストの保存先を選択(*.txt)"  , txtF_inputVideo.getText() ,  txtF_inputVideo.getText() + fmt_trimExt );
				} else if ( rdbtn_fmt_avs.isSelected() ) {
					fullPath = getPathFd_SAVE("AVSの保存先を選択(*.avs)"  , txtF_inputVideo.getText() ,  cutExtension(txtF_inputVideo.getText()) + fmt_avsExt );
				}

				if ( fullPath != null ) {
					txtF_out.setText( fullPath ) ;
					updateGUI();
				}
			}
		});

		// Read-only like the path fields. setOutName, this button's dialog, the video browse
		// button and loadProfile are the only code that writes to it.
		txtF_out = new JTextField();
		txtF_out.setText(" ");
		txtF_out.setEditable(false);
		pnl_outputPath.add(txtF_out, BorderLayout.CENTER);
		txtF_out.setColumns(10);
		txtF_out.setFont(UIFont);
		pnl_outputPath.add(btn_out_path, BorderLayout.EAST);

		JPanel pnl_outputFmt_dummy = new JPanel();
		pnl_outputCfg.add(pnl_outputFmt_dummy);
		pnl_outputFmt_dummy.setLayout(new BorderLayout(0, 0));

		JPanel pnl_fmtNorth = new JPanel();
		pnl_outputFmt_dummy.add(pnl_fmtNorth, BorderLayout.NORTH);
		pnl_fmtNorth.setLayout(new BorderLayout(0, 0));

		JPanel pnl_outputFmt = new JPanel();
		pnl_fmtNorth.add(pnl_outputFmt);
		pnl_outputFmt.setBorder(new TitledBorder(new EtchedBorder(EtchedBorder.LOWERED, null, null), "\u30D5\u30EC\u30FC\u30E0\u30EA\u30B9\u30C8\u306E\u51FA\u529B\u5F62\u5F0F", TitledBorder.LEADING, TitledBorder.TOP, null, null));
		pnl_outputFmt.setLayout(new BoxLayout(pnl_outputFmt, BoxLayout.Y_AXIS));

		rdbtn_fmt_keyf = new JRadioButton(".keyframe \u5F62\u5F0F (TMPGEnc/AviUtl/atf02 \u5411\u3051)");
		// Each format radio button recomputes the output name on a user click, so the suffix in
		// txtF_out follows the chosen format; a programmatic selection in loadProfile does not
		// trigger it.
		rdbtn_fmt_keyf.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				setOutName();
			}
		});

		rdbtn_fmt_keyf.setToolTipText("有効な範囲の開始フレーム番号と終了フレーム番号を順番に記述したリストを出力します。");
		rdbtn_fmt_keyf.setSelected(true);
		rdbtn_fmt_keyf.setFont(UIFont);
		// The group keeps exactly one format selected, and makeBAT emits the -outFmt value of the
		// first selected button it checks.
		buttonGroup_outFmt.add(rdbtn_fmt_keyf);
		pnl_outputFmt.add(rdbtn_fmt_keyf);

		rdbtn_fmt_trim = new JRadioButton("Trim\u30B3\u30DE\u30F3\u30C9 \u5F62\u5F0F (Avisynth \u5411\u3051)");
		rdbtn_fmt_trim.setToolTipText("有効な範囲をAvisynthのTrimコマンドとして出力します。");
		rdbtn_fmt_trim.setFont(UIFont);
		rdbtn_fmt_trim.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				setOutName();
			}
		});
		buttonGroup_outFmt.add(rdbtn_fmt_trim);
		pnl_outputFmt.add(rdbtn_fmt_trim);

		rdbtn_fmt_chap = new JRadioButton(".chapters.txt \u5F62\u5F0F");
		rdbtn_fmt_chap.setToolTipText("有効な範囲の開始時間と終了時間を順番に記述したチャプターを出力します。カットせずにチャプターを埋め込む用途向けです。");
		rdbtn_fmt_chap.setFont(UIFont);
		rdbtn_fmt_chap.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				setOutName();
			}
		});
		buttonGroup_outFmt.add(rdbtn_fmt_chap);
		pnl_outputFmt.add(rdbtn_fmt_chap);

		rdbtn_fmt_chap_inOnly = new JRadioButton(".chapters.txt \u5F62\u5F0F (\u672C\u7DE8\u958B\u59CB\u4F4D\u7F6E\u306E\u307F)");
		buttonGroup_outFmt.add(rdbtn_fmt_chap_inOnly);
		rdbtn_fmt_chap_inOnly.setToolTipText("有効な範囲の開始時間を順番に記述したチャプターを出力します。カットせずにチャプターを埋め込む用途向けです。");
		pnl_outputFmt.add(rdbtn_fmt_chap_inOnly);
		rdbtn_fmt_chap_inOnly.setFont(UIFont);
		rdbtn_fmt_chap_inOnly.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				setOutName();
			}
		});

		// Declared with the other radio buttons; added to the panel after its listener is
		// attached.
		rdbtn_fmt_avs = new JRadioButton("Avisynth Script \u30D5\u30A1\u30A4\u30EB\uFF08AviUtl\u5411\u3051\uFF09");
		buttonGroup_outFmt.add(rdbtn_fmt_avs);

		rdbtn_fmt_avs.setToolTipText("CMカット済のAVSファイルを出力します。(音声は動画ファイル.wavから読込) AviUtl等のAVSファイルを読み込めるソフトウェアで使用できます。");
		rdbtn_fmt_avs.setFont(UIFont);
		rdbtn_fmt_avs.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				setOutName();
			}
		});
		pnl_outputFmt.add(rdbtn_fmt_avs);

		JPanel pnl_outOpt = new JPanel();
		pnl_outOpt.setBorder(new TitledBorder(new EtchedBorder(EtchedBorder.LOWERED, null, null), "\u51FA\u529B\u30AA\u30D7\u30B7\u30E7\u30F3", TitledBorder.LEADING, TitledBorder.TOP, null, null));
		pnl_outputFmt_dummy.add(pnl_outOpt, BorderLayout.SOUTH);
		pnl_outOpt.setLayout(new BorderLayout(0, 0));

		JPanel pnl_delEdgeRow = new JPanel();
		FlowLayout fl_pnl_delEdgeRow = (FlowLayout) pnl_delEdgeRow.getLayout();
		fl_pnl_delEdgeRow.setAlignment(FlowLayout.LEFT);
		pnl_outOpt.add(pnl_delEdgeRow, BorderLayout.NORTH);

		// Seconds limits for the first and last block, sent as -delFstBlk and -delLstBlk. Both are
		// sent only while this checkbox is ticked, and their text is passed unchanged.
		chkb_delEdgeBlk = new JCheckBox("\u4E21\u7AEF\u306E\u30D6\u30ED\u30C3\u30AF\u3092\u524A\u9664 \u5148\u982D");
		chkb_delEdgeBlk.setToolTipText("番組前後のブロックの長さが指定秒数以下の場合に削除します。無効にする場合は負の値を指定します。");
		chkb_delEdgeBlk.setFont(UIFont);
		pnl_delEdgeRow.add(chkb_delEdgeBlk);

		txtF_delFstBlk = new JTextField();
		txtF_delFstBlk.setToolTipText("小数で指定可能です。");
		txtF_delFstBlk.setText("4.0");
		txtF_delFstBlk.setColumns(3);
		txtF_delFstBlk.setFont(UIFont);
		pnl_delEdgeRow.add(txtF_delFstBlk);

		lbl_delFstBlk = new JLabel("sec \u672B\u5C3E");
		lbl_delFstBlk.setFont(UIFont);
		pnl_delEdgeRow.add(lbl_delFstBlk);

		txtF_delLstBlk = new JTextField();
		txtF_delLstBlk.setToolTipText("小数で指定可能です。");
		txtF_delLstBlk.setText("3.3");
		txtF_delLstBlk.setColumns(3);
		txtF_delLstBlk.setFont(UIFont);
		pnl_delEdgeRow.add(txtF_delLstBlk);

		lbl_delLstBlk = new JLabel("sec");
		lbl_delLstBlk.setFont(UIFont);
		pnl_delEdgeRow.add(lbl_delLstBlk);

		JPanel pnl_frmOffsetRow = new JPanel();
		FlowLayout fl_pnl_frmOffsetRow = (FlowLayout) pnl_frmOffsetRow.getLayout();
		fl_pnl_frmOffsetRow.setAlignment(FlowLayout.LEFT);
		pnl_outOpt.add(pnl_frmOffsetRow);

		// Offset sent as -frameOffset with the raw field text, only in cut mode and only while
		// ticked.
		chkb_frmOffset = new JCheckBox("\u30D5\u30EC\u30FC\u30E0\u756A\u53F7\u306B\u30AA\u30D5\u30BB\u30C3\u30C8\u3092\u52A0\u3048\u308B");
		chkb_frmOffset.setToolTipText("フレーム番号にオフセットを加えて出力します。チャプター出力も影響を受けます。");
		chkb_frmOffset.setFont(UIFont);
		pnl_frmOffsetRow.add(chkb_frmOffset);

		txtF_frmOffset = new JTextField();
		txtF_frmOffset.setToolTipText("0～±999");
		txtF_frmOffset.setText("0");
		txtF_frmOffset.setFont(UIFont);
		pnl_frmOffsetRow.add(txtF_frmOffset);
		txtF_frmOffset.setColumns(3);

		lbl_frmOffset = new JLabel("frame");
		lbl_frmOffset.setFont(UIFont);
		pnl_frmOffsetRow.add(lbl_frmOffset);

		JPanel pnl_btm = new JPanel();
		pnl_north.add(pnl_btm, BorderLayout.SOUTH);

		pnl_btm.setLayout(new BoxLayout(pnl_btm, BoxLayout.X_AXIS));

		JPanel pnl_addOpt = new JPanel();
		pnl_btm.add(pnl_addOpt);

		pnl_addOpt.setBorder(new BevelBorder(BevelBorder.RAISED, null, null, null, null));
		pnl_addOpt.setLayout(new GridLayout(0, 1, 0, 0));

		JPanel pnl_addOptInner = new JPanel();
		pnl_addOptInner.setBorder(new TitledBorder(new EtchedBorder(EtchedBorder.LOWERED, null, null), "\u8FFD\u52A0\u30AA\u30D7\u30B7\u30E7\u30F3", TitledBorder.LEADING, TitledBorder.TOP, null, null));
		pnl_addOpt.add(pnl_addOptInner);
		pnl_addOptInner.setLayout(new BorderLayout(0, 0));

		// Free text appended verbatim as the last part of the generated command, after every
		// option the GUI produces; its leading and trailing spaces are trimmed.
		txtF_addOpt = new JTextField();
		txtF_addOpt.setToolTipText("追加で使用する引数を記述します。オプションについてはreadmeやWebを参照して下さい。");
		txtF_addOpt.setColumns(256);
		txtF_addOpt.setFont(UIFont);
		pnl_addOptInner.add(txtF_addOpt, BorderLayout.CENTER);

		JButton btn_clipCopy = new JButton("\u30D1\u30B9\u3092\u30AF\u30EA\u30C3\u30D7\u30DC\u30FC\u30C9\u3078");
		btn_clipCopy.setToolTipText("選択したファイルのフルパスをクリップボードにコピーします。");
		pnl_addOptInner.add(btn_clipCopy, BorderLayout.EAST);

		// Copies the chosen file's path, wrapped in double quotes, to the system clipboard so it
		// can be pasted into the options field. The StringSelection serves as both the contents
		// and the clipboard owner, and a cancelled dialog copies nothing.
		btn_clipCopy.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent arg0) {
				String fullPath = getPathFd_LOAD("クリップボードにパスをコピーするファイルを選択", txtF_inputVideo
						.getText());
				if ( fullPath != null ) {
				Clipboard clipBrd = Toolkit.getDefaultToolkit()
						.getSystemClipboard();
				StringSelection strSlct = new StringSelection("\"" + fullPath
						+ "\"");
				clipBrd.setContents(strSlct, strSlct);
				}
			}
		});



		JPanel pnl_batView = new JPanel();
		getContentPane().add(pnl_batView, BorderLayout.CENTER);
		pnl_batView.setBorder(new SoftBevelBorder(BevelBorder.RAISED, null, null, null, null));
		pnl_batView.setLayout(new BorderLayout(0, 0));

		JPanel pnl_batBottom = new JPanel();
		pnl_batBottom.setBorder(null);
		pnl_batView.add(pnl_batBottom, BorderLayout.SOUTH);
		pnl_batBottom.setLayout(new BorderLayout(0, 0));

		JPanel pnl_profile = new JPanel();
		pnl_batBottom.add(pnl_profile, BorderLayout.WEST);

		btn_profile_save = new JButton("\u73FE\u5728\u306E\u8A2D\u5B9A\u3092\u66F8\u304D\u51FA\u3057");
		btn_profile_save.addActionListener(new ActionListener() {
			// latest.profile is written first, so it reflects the current settings even if the
			// user cancels the following dialog.
			public void actionPerformed(ActionEvent arg0) {
				String currentDir = new File(".").getAbsoluteFile().getParent() + File.separator;

				saveProfile(lggfProfile);


				// The dialog starts in the Profile folder under the working directory:
				// fullPath2dirPath cuts the path after its last separator. The proposed name is
				// the logo file's name, without its extensions, plus ".profile". For example
				// "C:\logo\X.lgd" gives "X.profile".
				String savePath = getPathFd_SAVE("プロファイルの保存先を選択",
						currentDir
								+ lggfProfile,
						cutExtension(txtF_lgd.getText()) + ".profile");

				if (savePath != null)
					saveProfile(savePath);
			}
		});
		btn_profile_save
				.setToolTipText("\u73fe\u5728\u306e\u8a2d\u5b9a\u3092\u30d7\u30ed\u30d5\u30a1\u30a4\u30eb\u3068\u3057\u3066\u4fdd\u5b58\u3057\u307e\u3059\u3002");
		pnl_profile.add(btn_profile_save);

		btn_profile_load = new JButton("\u8A2D\u5B9A\u3092\u8AAD\u307F\u8FBC\u307F");
		btn_profile_load.addActionListener(new ActionListener() {
			// After loading the chosen file, or after a cancel, latest.profile is rewritten so
			// that it always mirrors what the window now shows.
			public void actionPerformed(ActionEvent e) {
				String currentDir = new File(".").getAbsoluteFile().getParent() + File.separator;

				String fullPath = getPathFd_LOAD("プロファイルの場所を選択",
						currentDir
								+ lggfProfile);
				if ( fullPath != null ) {
					// updateGUI must follow loadProfile so that the enabled states and the path
					// tooltips match the loaded mode and paths.
					loadProfile(fullPath);
					updateGUI();
				}

				saveProfile(lggfProfile);
			}
		});
		btn_profile_load
				.setToolTipText("\u30D7\u30ED\u30D5\u30A1\u30A4\u30EB\u3092\u8AAD\u307F\u8FBC\u307F\u307E\u3059\u3002\u5168\u8A2D\u5B9A\u9805\u76EE\u304C\u4E0A\u66F8\u304D\u3055\u308C\u307E\u3059\u3002");
		pnl_profile.add(btn_profile_load);

		JPanel pnl_updateCmd = new JPanel();
		pnl_batBottom.add(pnl_updateCmd, BorderLayout.CENTER);
		pnl_updateCmd.setLayout(new BorderLayout(0, 0));

		JButton btn_makeBat = new JButton("\u30D7\u30EC\u30D3\u30E5\u30FC\u3092\u66F4\u65B0");
		pnl_updateCmd.add(btn_makeBat, BorderLayout.CENTER);
		btn_makeBat
				.setToolTipText("\u30B3\u30DE\u30F3\u30C9\u30D7\u30EC\u30D3\u30E5\u30FC\u3092\u73FE\u5728\u306E\u8A2D\u5B9A\u3067\u66F4\u65B0\u3057\u307E\u3059\u3002");
		// Saves the latest profile, then rebuilds the preview. When makeBAT returns null it has
		// already shown its error dialog, and the old preview text stays.
		btn_makeBat.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent arg0) {

				saveProfile(lggfProfile);

				String batCmd = makeBAT();
				if (batCmd != null) {
					txtA_batView.setText(batCmd);
				}
			}
		});

		JPanel pnl_run = new JPanel();
		pnl_batBottom.add(pnl_run, BorderLayout.EAST);
		pnl_run.setBorder(null);
		FlowLayout fl_pnl_run = (FlowLayout) pnl_run.getLayout();
		fl_pnl_run.setAlignment(FlowLayout.RIGHT);

		JButton btn_BatSave = new JButton("BAT\u3092\u66F8\u304D\u3060\u3057");
		btn_BatSave
				.setToolTipText("\u30B3\u30DE\u30F3\u30C9\u3092*.bat\u5F62\u5F0F\u3067\u4FDD\u5B58\u3057\u307E\u3059\u3002");
		btn_BatSave.addActionListener(new ActionListener() {
			// The script is built and previewed before any dialog opens. The proposed name is the
			// video path plus a mode suffix, for example "C:\rec\show.ts_cmCut.bat", and a
			// cancelled dialog writes nothing.
			public void actionPerformed(ActionEvent e) {
				saveProfile(lggfProfile);

				String batCmd = makeBAT();
				if (batCmd != null) {
					txtA_batView.setText(batCmd);
				} else
					return;

				String savePath = null;
				if (rdbtn_mode_tune.isSelected())
					savePath = getPathFd_SAVE("BATの保存先を選択",
							txtF_inputVideo.getText() , txtF_inputVideo.getText()
									+ "_autoTune.bat");
				else if (rdbtn_mode_cmcut.isSelected())
					savePath = getPathFd_SAVE("BATの保存先を選択",
							txtF_inputVideo.getText() , txtF_inputVideo.getText()
									+ "_cmCut.bat");
				if (savePath != null)
					saveBAT(batCmd, savePath);
			}
		});

		// Ticked by default. When ticked, makeBAT adds a pause line so the console window stays
		// open after the executable finishes.
		chkb_consoleWait = new JCheckBox("\u5B9F\u884C\u5B8C\u4E86\u5F8C\u306B\u5F85\u6A5F");
		chkb_consoleWait
				.setToolTipText("\u6709\u52B9\u306B\u3059\u308B\u3068logoGuillo\u306E\u51E6\u7406\u304C\u5B8C\u4E86\u3057\u3066\u3082\u30B3\u30F3\u30BD\u30FC\u30EB\u3092\u9589\u3058\u307E\u305B\u3093");
		chkb_consoleWait.setSelected(true);
		chkb_consoleWait.setFont(UIFont);
		pnl_run.add(chkb_consoleWait);
		pnl_run.add(btn_BatSave);

		JButton btn_makeAndRun = new JButton("\u3000\u5B9F\u884C\u3000");
		btn_makeAndRun
				.setToolTipText("\u73FE\u5728\u306E\u8A2D\u5B9A\u3067logoGuillo\u3092\u5B9F\u884C\u3057\u307E\u3059\u3002");
		btn_makeAndRun.addActionListener(new ActionListener() {
			// Writes the script to tempBat in the working directory and starts it only if the
			// write succeeded; after a failed write, txtwriteone has already shown its dialog.
			public void actionPerformed(ActionEvent e) {

				saveProfile(lggfProfile);

				String batCmd = makeBAT();
				if (batCmd != null) {
					txtA_batView.setText(batCmd);
				} else
					return;

				if (saveBAT(batCmd, tempBat))
					runBAT(tempBat);
			}
		});
		pnl_run.add(btn_makeAndRun);

		// One row and one column is only a minimal preferred size; the scroll pane in
		// BorderLayout.CENTER stretches the area to fill the window, white text on black.
		txtA_batView = new JTextArea();
		txtA_batView.setEditable(false);
		txtA_batView.setFont(new Font("Monospaced", Font.PLAIN, 12));
		txtA_batView.setForeground(Color.WHITE);
		txtA_batView.setBackground(Color.BLACK);
		txtA_batView.setTabSize(4);
		txtA_batView.setRows(1);
		txtA_batView.setColumns(1);

		JScrollPane scrollP_batView = new JScrollPane(txtA_batView);
		pnl_batView.add(scrollP_batView, BorderLayout.CENTER);
		// GUI描画後の処理
		bootComplete = 1 ;
		// bootComplete is already 1, so the radio buttons' change listeners now call updateGUI as
		// loadProfile applies the saved mode. The explicit call below covers a missing or
		// unreadable profile, when nothing fired.
		loadProfile(lggfProfile);
		updateGUI();
	}

	/*
	 * ********************************************
	 * ： ファイル保存ダイアログを表示し、フルパスを返す
	 * --------------------------------------------
	 */
	String getPathFd_SAVE(String msg, String defPath, String fname) {
		// A hidden throwaway Frame acts as the dialog's parent and is disposed as soon as the
		// modal dialog returns.
		Frame frm=new Frame();
		FileDialog fd=new FileDialog(frm,msg,FileDialog.SAVE);
		// The start directory is applied only when it is longer than two characters and contains
		// no double quote; a null, a bare "C:" or a quoted path leaves the dialog's default
		// folder.
		defPath = fullPath2dirPath( defPath  ) ;
		if ( defPath!= null &&  defPath.length() > 2 &&  defPath.indexOf("\"") < 0 )
		fd.setDirectory(defPath);
		// Only the last path component is used as the proposed name. For example
		// "C:\rec\show.ts.txt" gives "show.ts.txt", which is then trimmed of surrounding spaces.
		fname = fullPath2fileName( fname  ) ;
		fname = fname.trim(); // 空白除去
		if ( fname != null &&  fname.length() > 0 &&  fname.indexOf("\"") < 0 )
		fd.setFile( fname );
		// The dialog is modal, so setVisible blocks until the user confirms or cancels.
		fd.setVisible(true);

		String inputFileD = fd.getDirectory();
		String inputFileP = fd.getFile();
		frm.dispose();
		// A cancel leaves getFile null, which yields null. Otherwise the directory and file name
		// are joined directly, which relies on the directory string ending in a separator.
		if ( inputFileD == null || inputFileP == null || inputFileD.length() <= 2 || inputFileP.length() <= 0 )
			return null;
		return inputFileD + inputFileP;
	}

	/*
	 * ********************************************
	 * ： ファイル読込ダイアログを表示し、フルパスを返す
	 * --------------------------------------------
	 */
	String getPathFd_LOAD(String msg, String defPath) {
		// Same parent-frame and start-directory handling as getPathFd_SAVE, but without a proposed
		// file name.
		Frame frm=new Frame();
		FileDialog fd=new FileDialog(frm,msg,FileDialog.LOAD);
		defPath = fullPath2dirPath( defPath  ) ;
		if ( defPath!= null &&  defPath.length() > 2 &&  defPath.indexOf("\"") < 0 )
		fd.setDirectory(defPath);
		fd.setVisible(true);

		String inputFileD = fd.getDirectory();
		String inputFileP = fd.getFile();
		frm.dispose();
		// Null from either getter means the dialog was cancelled; a directory of two characters or
		// fewer is also treated as no choice.
		if ( inputFileD == null || inputFileP == null ) return null ;
		if ( inputFileD.length() <= 2 || inputFileP.length() <= 0 )
			return null;
		return inputFileD + inputFileP;
	}
	/*
	 * ********************************************
	 * ： path付きのファイル名からpath部分だけを返す
	 * --------------------------------------------
	 */
	String fullPath2dirPath( String input ) {
		// Returns everything up to and including the last File.separator. For example
		// "C:\rec\show.ts" gives "C:\rec\". It returns null when there is no separator, such as
		// for the single-space placeholder.
		if ( input == null ) return null ;
		int lastSep = input.lastIndexOf( File.separator );
		if ( lastSep >= 0 ) {
			String output = input.substring( 0 , lastSep+1 );
			return output ;
		}
		return null ;
	}
	/*
	 * ********************************************
	 * ： path付きのファイル名からファイル名部分だけを返す
	 * --------------------------------------------
	 */
	String fullPath2fileName( String input ) {
		// Returns the text after the last separator, or the whole input when there is none. For
		// example "C:\rec\show.ts" gives "show.ts".
		if ( input == null ) return null ;
		String output = input ;
		int lastSep = output.lastIndexOf( File.separator );
		if ( lastSep >= 0 ) output = output.substring( lastSep+1 );
		return output ;
	}
	/*
	 * ********************************************
	 * ： ファイル名から拡張子部分を取り出す
	 * --------------------------------------------
	 */
	String getExtension( String input ) {
		// Takes everything from the first dot after the last separator, so multi-part suffixes
		// stay together. For example "C:\rec\show.part1.ts" gives ".part1.ts", and a name without
		// a dot gives "".
		if ( input == null ) return null ;
		int lastSep = input.lastIndexOf( File.separator );
		int firstDot = input.indexOf( "." , lastSep );
		if ( firstDot >= 0 ) return input.substring( firstDot ) ;
		return "" ;
	}
	/*
	 * ********************************************
	 * ： ファイル名から拡張子（ドット以降）を削除
	 * --------------------------------------------
	 */
	String cutExtension( String input ) {
		// Repeatedly removes the text from the last dot onward while that dot lies after the last
		// separator, so every suffix in the file name goes but dots in folder names stay. For
		// example "C:\rec\show.ts.txt" becomes "C:\rec\show.ts" and then "C:\rec\show". For
		// "C:\a.b\show" the only dot sits before the last separator, so nothing is removed.
		if ( input == null ) return null ;
		int lastSep = input.lastIndexOf( File.separator );
		int lastDot = 99999 ;
		while (lastDot >=0 && lastDot >= lastSep ) {
			lastDot = input.lastIndexOf( "." );
			if ( lastDot >= 0 && lastDot >= lastSep ) {
				input = input.substring( 0 , lastDot );
			}
		}
		return input ;
	}

	/**
	 * Starts from the video path plus ".txt". Once the current output text has at least 4
	 * characters, it instead keeps the output's folder and base name and takes the extension from
	 * the video. Example: output "D:\out\old.ts.txt" with video "C:\rec\show.ts" gives
	 * "D:\out\old.ts.txt".
	 */
	void setOutName() {
		String outName = txtF_inputVideo.getText() + fmt_keyfExt ;
		if ( txtF_out.getText().length() >= 4 ) {
			outName = cutExtension( txtF_out.getText() ) + getExtension( txtF_inputVideo.getText() ) + fmt_keyfExt ;
		}
		// Chapters and script formats then strip every suffix again and add their own. Continuing
		// the example, script output turns "D:\out\old.ts.txt" into "D:\out\old.avs"; keyframe and
		// trim keep the ".txt" name.
		if      ( rdbtn_fmt_chap.isSelected() ) {
			outName = cutExtension(outName) + fmt_chapExt ;
		} else if ( rdbtn_fmt_chap_inOnly.isSelected() ) {
			outName = cutExtension(outName) + fmt_chapExt ;
		} else if ( rdbtn_fmt_avs.isSelected() ) {
			outName = cutExtension(outName) + fmt_avsExt ;
		}
		txtF_out.setText( outName );
	}

	/**
	 * Does nothing until the constructor sets bootComplete, and only handles the two mode
	 * selections. chkb_noSse, txtF_addOpt, the video, logo and avs2x paths, and chkb_consoleWait
	 * are never changed here, since makeBAT uses them in both modes.
	 */
	void updateGUI() {
		if ( bootComplete == 1 ) {
			// Tune mode enables only the alternative-detection checkbox and the reference-list
			// path, and disables the cut-only options, the parameter path, the output formats, the
			// offset, the output path and the edge-block settings.
			if ( rdbtn_mode_tune.isSelected() ) {
				chkb_cmmode.setEnabled( false );
				chkb_dtcFuncB.setEnabled( true );
				chkb_strict.setEnabled( false );
				chkb_enEndCardDtc.setEnabled( false );
				chkb_agrPstFlt.setEnabled( false );
				chkb_disSrtAst.setEnabled( false );
				chkb_dtc.setEnabled( false );
				txtF_dtc.setEnabled( false );
				chkb_dtcAbs.setEnabled( false );
				txtF_dtcAbs.setEnabled( false );
				lbl_dtcSec.setEnabled( false );
				chkb_cm_in.setEnabled( false );
				txtF_cm_in.setEnabled( false );
				lbl_cutin_frm.setEnabled( false );
				chkb_cm_out.setEnabled( false );
				txtF_cm_out.setEnabled( false );
				lbl_cutout_frm.setEnabled( false );
				chkb_scnChg.setEnabled( false );
				chkb_disASCD.setEnabled( false );
				txtF_prm.setEnabled( false );
				btn_prm_path.setEnabled( false );
				txtF_aTune.setEnabled( true );
				btn_aTune_path.setEnabled( true );
				rdbtn_fmt_keyf.setEnabled( false );
				rdbtn_fmt_chap.setEnabled( false );
				rdbtn_fmt_chap_inOnly.setEnabled( false );
				rdbtn_fmt_trim.setEnabled( false );
				rdbtn_fmt_avs.setEnabled( false );
				txtF_frmOffset.setEnabled( false );
				lbl_frmOffset.setEnabled( false );
				chkb_frmOffset.setEnabled( false );
				txtF_out.setEnabled( false );
				btn_out_path.setEnabled( false );
				txtF_delFstBlk.setEnabled( false );
				lbl_delFstBlk.setEnabled( false );
				txtF_delLstBlk.setEnabled( false );
				lbl_delLstBlk.setEnabled( false );
				chkb_delEdgeBlk.setEnabled( false );
			} else if ( rdbtn_mode_cmcut.isSelected() ) {
				chkb_cmmode.setEnabled( true );
				chkb_dtcFuncB.setEnabled( false );
				chkb_strict.setEnabled( true );
				chkb_enEndCardDtc.setEnabled( true );
				chkb_agrPstFlt.setEnabled( true );
				chkb_disSrtAst.setEnabled( true );
				chkb_dtc.setEnabled( true );
				txtF_dtc.setEnabled( true );
				chkb_dtcAbs.setEnabled( true );
				txtF_dtcAbs.setEnabled( true );
				lbl_dtcSec.setEnabled( true );
				chkb_cm_in.setEnabled( true );
				txtF_cm_in.setEnabled( true );
				lbl_cutin_frm.setEnabled( true );
				chkb_cm_out.setEnabled( true );
				txtF_cm_out.setEnabled( true );
				lbl_cutout_frm.setEnabled( true );
				chkb_scnChg.setEnabled( true );
				chkb_disASCD.setEnabled( true );
				txtF_prm.setEnabled( true );
				btn_prm_path.setEnabled( true );
				txtF_aTune.setEnabled( false );
				btn_aTune_path.setEnabled( false );
				rdbtn_fmt_keyf.setEnabled( true );
				rdbtn_fmt_chap.setEnabled( true );
				rdbtn_fmt_chap_inOnly.setEnabled( true );
				rdbtn_fmt_trim.setEnabled( true );
				rdbtn_fmt_avs.setEnabled( true );
				txtF_frmOffset.setEnabled( true );
				lbl_frmOffset.setEnabled( true );
				chkb_frmOffset.setEnabled( true );
				txtF_out.setEnabled( true );
				btn_out_path.setEnabled( true );
				txtF_delFstBlk.setEnabled( true );
				lbl_delFstBlk.setEnabled( true );
				txtF_delLstBlk.setEnabled( true );
				lbl_delLstBlk.setEnabled( true );
				chkb_delEdgeBlk.setEnabled( true );
			}

			// Tooltips repeat each path field's full text, because a long path can be wider than
			// its field.
			txtF_inputVideo.setToolTipText(txtF_inputVideo.getText());
			txtF_lgd.setToolTipText( txtF_lgd.getText());
			txtF_prm.setToolTipText( txtF_prm.getText());
			txtF_out.setToolTipText( txtF_out.getText());
			txtF_avs2x.setToolTipText( txtF_avs2x.getText());
			txtF_avsPlg.setToolTipText( txtF_avsPlg.getText());
			txtF_aTune.setToolTipText( txtF_aTune.getText());




		}
	}

	/**
	 * Returns true only for "enable" after trimming, so a missing, misspelled or "disable" value
	 * all count as false. The line must not be null; loadProfile's loop bound guarantees that.
	 */
	boolean chkOnOffString(String line) {
		if      ("enable".equals(line.trim())) return true ;
		else if ("disable".equals(line.trim())) return false ;
		return false ;
	}

	/**
	 * The counterpart of chkOnOffString, so a checkbox state survives a save and reload unchanged.
	 */
	String getOnOffString(boolean cond) {
		if (cond)  return "enable" ;
		return "disable" ;
	}

	/**
	 * Writes one key line followed by one value line per setting, using "\n" line ends. Numeric
	 * fields are trimmed here, while paths are written as they are, placeholder space included;
	 * loadProfile trims them when reading.
	 */
	void saveProfile(String fpass) {
		String temp = "";
		// 順番や記述文字列を変える場合はloadProfile内の処理も書き換える事
		temp += "-guiVer\n" ;
		temp += guiVer + "\n" ;
		temp += "-mode_tune\n" ;
		temp += getOnOffString( rdbtn_mode_tune.isSelected() ) + "\n" ;
		temp += "-mode_dtcFuncB\n" ;
		temp += getOnOffString(  chkb_dtcFuncB.isSelected() ) + "\n" ;
		temp += "-mode_cmcut\n" ;
		temp += getOnOffString( rdbtn_mode_cmcut.isSelected() ) + "\n" ;
		temp += "-cmMode\n" ;
		temp += getOnOffString( chkb_cmmode.isSelected() ) + "\n" ;
		temp += "-strict\n" ;
		temp += getOnOffString( chkb_strict.isSelected() ) + "\n" ;
		temp += "-enEndCardDtc\n" ;
		temp += getOnOffString( chkb_enEndCardDtc.isSelected() ) + "\n" ;
		temp += "-noSSE\n" ;
		temp += getOnOffString( chkb_noSse.isSelected() ) + "\n" ;
		temp += "-agrPstFlt\n" ;
		temp += getOnOffString( chkb_agrPstFlt.isSelected() ) + "\n" ;
		temp += "-disSrtAst\n" ;
		temp += getOnOffString( chkb_disSrtAst.isSelected() ) + "\n" ;
		temp += "-dtcThdEnable\n" ;
		temp += getOnOffString( chkb_dtc.isSelected() ) + "\n" ;
		temp += "-dtcThd\n" ;
		temp += txtF_dtc.getText().trim() + "\n" ;
		temp += "-dtcThdAbsEnable\n" ;
		temp += getOnOffString( chkb_dtcAbs.isSelected() ) + "\n" ;
		temp += "-dtcThdAbs\n" ;
		temp += txtF_dtcAbs.getText().trim() + "\n" ;
		temp += "-cutMrgInEnable\n" ;
		temp += getOnOffString( chkb_cm_in.isSelected() ) + "\n" ;
		temp += "-cutMrgIn\n" ;
		temp += txtF_cm_in.getText().trim() + "\n" ;
		temp += "-cutMrgOutEnable\n" ;
		temp += getOnOffString( chkb_cm_out.isSelected() ) + "\n" ;
		temp += "-cutMrgOut\n" ;
		temp += txtF_cm_out.getText().trim() + "\n";
		temp += "-scnChgDisable\n" ;
		temp += getOnOffString( chkb_scnChg.isSelected() ) + "\n" ;
		temp += "-disASCD\n" ;
		temp += getOnOffString( chkb_disASCD.isSelected() ) + "\n" ;
		temp += "-avs2x\n" ;
		temp += txtF_avs2x.getText() + "\n" ;
		temp += "-avsPlg\n" ;
		temp += txtF_avsPlg.getText() + "\n" ;
		temp += "-video\n" ;
		temp += txtF_inputVideo.getText() + "\n" ;
		temp += "-lgd\n" ;
		temp += txtF_lgd.getText() + "\n" ;
		temp += "-prm\n" ;
		temp += txtF_prm.getText() + "\n" ;
		temp += "-autoTune\n" ;
		temp += txtF_aTune.getText() + "\n" ;
		temp += "-fmt_keyf\n" ;
		temp += getOnOffString( rdbtn_fmt_keyf.isSelected() ) + "\n" ;
		temp += "-fmt_trim\n" ;
		temp += getOnOffString( rdbtn_fmt_trim.isSelected() ) + "\n" ;
		temp += "-fmt_chap\n" ;
		temp += getOnOffString( rdbtn_fmt_chap.isSelected() ) + "\n" ;
		temp += "-fmt_chapIn\n" ;
		temp += getOnOffString( rdbtn_fmt_chap_inOnly.isSelected() ) + "\n" ;
		temp += "-fmt_avs\n" ;
		temp += getOnOffString( rdbtn_fmt_avs.isSelected() ) + "\n" ;
		temp += "-delEdgeBlk\n" ;
		temp += getOnOffString( chkb_delEdgeBlk.isSelected() ) + "\n" ;
		temp += "-delFstBlk\n" ;
		temp += txtF_delFstBlk.getText().trim() + "\n" ;
		temp += "-delLstBlk\n" ;
		temp += txtF_delLstBlk.getText().trim() + "\n" ;
		temp += "-frmOffsetEnable\n" ;
		temp += getOnOffString( chkb_frmOffset.isSelected() ) + "\n" ;
		temp += "-frmOffset\n" ;
		temp += txtF_frmOffset.getText().trim() + "\n" ;
		temp += "-out\n" ;
		temp += txtF_out.getText() + "\n" ;
		temp += "-addOpt\n" ;
		temp += txtF_addOpt.getText().trim() + "\n" ;
		temp += "-GUI_consoleWait\n" ;
		temp += getOnOffString( chkb_consoleWait.isSelected() ) + "\n" ;
		// The result of the write is not checked here; on failure txtwriteone has already printed
		// a message and shown its error dialog.
		txtwriteone( fpass, temp );
	}

	/**
	 * Reads at most 500 lines, with comment lines skipped. A null result from txtRead (file
	 * missing, unreadable or too long) leaves every control as it was.
	 */
	void loadProfile(String fpass) {
		final int maxBuf = 500;
		String[] temp = txtRead(fpass, maxBuf);
		if (temp != null) {
		// Each line is paired with the next one, and the loop stops when that next slot is null.
		// Every line is also tested as a key, so order in the file does not matter. Example:
		// "-strict","enable","-dtcThd","0.75" ticks chkb_strict at cnt 0, matches nothing at cnt
		// 1, and sets txtF_dtc to "0.75" at cnt 2.
		for ( int cnt = 0 ; cnt < temp.length-1 && temp[cnt+1] != null ; ++cnt ) {

			// The radio buttons belong to button groups, so setting one through an "enable" value
			// clears the others in its group; keys that come later in the file are applied last.
			if ( "-mode_tune".equals( temp[cnt].trim())) rdbtn_mode_tune.setSelected( chkOnOffString(temp[cnt+1]) ) ;
			if ( "-mode_dtcFuncB".equals( temp[cnt].trim())) chkb_dtcFuncB.setSelected( chkOnOffString(temp[cnt+1]) ) ;
			if ( "-mode_cmcut".equals( temp[cnt].trim())) rdbtn_mode_cmcut.setSelected( chkOnOffString(temp[cnt+1]) ) ;
			if ( "-cmMode".equals( temp[cnt].trim())) chkb_cmmode.setSelected( chkOnOffString(temp[cnt+1]) ) ;
			if ( "-strict".equals( temp[cnt].trim())) chkb_strict.setSelected( chkOnOffString(temp[cnt+1]) ) ;
			if ( "-enEndCardDtc".equals( temp[cnt].trim())) chkb_enEndCardDtc.setSelected( chkOnOffString(temp[cnt+1]) ) ;
			if ( "-noSSE".equals( temp[cnt].trim())) chkb_noSse.setSelected( chkOnOffString(temp[cnt+1]) ) ;
			if ( "-agrPstFlt".equals( temp[cnt].trim())) chkb_agrPstFlt.setSelected( chkOnOffString(temp[cnt+1]) ) ;
			if ( "-disSrtAst".equals( temp[cnt].trim())) chkb_disSrtAst.setSelected( chkOnOffString(temp[cnt+1]) ) ;
			if ( "-dtcThdEnable".equals( temp[cnt].trim())) chkb_dtc.setSelected( chkOnOffString(temp[cnt+1]) ) ;
			if ( "-dtcThd".equals( temp[cnt].trim())) txtF_dtc.setText( temp[cnt+1].trim() ) ;

			if ( "-dtcThdAbsEnable".equals( temp[cnt].trim())) chkb_dtcAbs.setSelected( chkOnOffString(temp[cnt+1]) ) ;
			if ( "-dtcThdAbs".equals( temp[cnt].trim())) txtF_dtcAbs.setText( temp[cnt+1].trim() ) ;
			if ( "-cutMrgInEnable".equals( temp[cnt].trim())) chkb_cm_in.setSelected( chkOnOffString(temp[cnt+1]) ) ;
			if ( "-cutMrgIn".equals( temp[cnt].trim())) txtF_cm_in.setText( temp[cnt+1].trim() ) ;
			if ( "-cutMrgOutEnable".equals( temp[cnt].trim())) chkb_cm_out.setSelected( chkOnOffString(temp[cnt+1]) ) ;
			if ( "-cutMrgOut".equals( temp[cnt].trim())) txtF_cm_out.setText( temp[cnt+1].trim() ) ;
			if ( "-scnChgDisable".equals( temp[cnt].trim())) chkb_scnChg.setSelected( chkOnOffString(temp[cnt+1]) ) ;
			if ( "-disASCD".equals( temp[cnt].trim())) chkb_disASCD.setSelected( chkOnOffString(temp[cnt+1]) ) ;
			if ( "-avs2x".equals( temp[cnt].trim())) txtF_avs2x.setText( temp[cnt+1].trim() ) ;
			if ( "-avsPlg".equals( temp[cnt].trim())) txtF_avsPlg.setText( temp[cnt+1].trim() ) ;
			if ( "-video".equals( temp[cnt].trim())) txtF_inputVideo.setText( temp[cnt+1].trim() ) ;
			if ( "-lgd".equals( temp[cnt].trim())) txtF_lgd.setText( temp[cnt+1].trim() ) ;
			if ( "-prm".equals( temp[cnt].trim())) txtF_prm.setText( temp[cnt+1].trim() ) ;
			if ( "-autoTune".equals( temp[cnt].trim())) txtF_aTune.setText( temp[cnt+1].trim() ) ;
			if ( "-fmt_keyf".equals( temp[cnt].trim())) rdbtn_fmt_keyf.setSelected( chkOnOffString(temp[cnt+1]) ) ;
			if ( "-fmt_trim".equals( temp[cnt].trim())) rdbtn_fmt_trim.setSelected( chkOnOffString(temp[cnt+1]) ) ;
			if ( "-fmt_chap".equals( temp[cnt].trim())) rdbtn_fmt_chap.setSelected( chkOnOffString(temp[cnt+1]) ) ;
			if ( "-fmt_chapIn".equals( temp[cnt].trim())) rdbtn_fmt_chap_inOnly.setSelected( chkOnOffString(temp[cnt+1]) ) ;
			if ( "-fmt_avs".equals( temp[cnt].trim())) rdbtn_fmt_avs.setSelected( chkOnOffString(temp[cnt+1]) ) ;
			if ( "-delEdgeBlk".equals( temp[cnt].trim())) chkb_delEdgeBlk.setSelected( chkOnOffString(temp[cnt+1]) ) ;
			if ( "-delFstBlk".equals( temp[cnt].trim())) txtF_delFstBlk.setText(temp[cnt+1].trim()) ;
			if ( "-delLstBlk".equals( temp[cnt].trim())) txtF_delLstBlk.setText(temp[cnt+1].trim()) ;
			if ( "-frmOffsetEnable".equals( temp[cnt].trim())) chkb_frmOffset.setSelected( chkOnOffString(temp[cnt+1]) ) ;
			if ( "-frmOffset".equals( temp[cnt].trim())) txtF_frmOffset.setText(temp[cnt+1].trim()) ;
			if ( "-out".equals( temp[cnt].trim())) txtF_out.setText( temp[cnt+1].trim() ) ;
			if ( "-addOpt".equals( temp[cnt].trim())) txtF_addOpt.setText( temp[cnt+1].trim() ) ;
			if ( "-GUI_consoleWait".equals( temp[cnt].trim())) chkb_consoleWait.setSelected( chkOnOffString(temp[cnt+1]) ) ;

		}
	} }

	/**
	 * "cmd /c start" opens the script in a separate console window, and exec returns without
	 * waiting for it to finish. A relative path is resolved in the working directory the child
	 * process inherits. An IOException is only printed.
	 */
	void runBAT(String fpass) {
		try {
			Runtime r = Runtime.getRuntime();

			r.exec(new String[] { cmdExe, "/c", "start", fpass });
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	/**
	 * Assembles the script with CRLF line ends: set lines for each path variable, then one
	 * parenthesised command that refers to those variables. Missing inputs are collected into
	 * errMsg rather than stopping at the first one, so a single dialog lists them all.
	 */
	String makeBAT() {
		String errMsg = "";
		String outCmd = "";
		// The absolute working directory plus a separator; the executable named below is expected
		// in that folder.
		String currentDir = new File(".").getAbsoluteFile().getParent()
				+ File.separator;
		final String logoGuilloExe = "logoGuillo.exe";
		String logoGuilloArg = "( \"%LOGOG_PATH%\" ";
		String inputVideo = txtF_inputVideo.getText().trim();
		String lgd = txtF_lgd.getText().trim();
		String prm = txtF_prm.getText().trim();
		String out = txtF_out.getText().trim();
		String avs2x = txtF_avs2x.getText().trim();
		String avsPlg = txtF_avsPlg.getText().trim();
		String aTune = txtF_aTune.getText().trim();

		outCmd += "@echo off\r\n";
		outCmd += "setlocal\r\n";
		outCmd += "\r\n";
		// Each "%" is doubled because a single % inside a batch file starts variable expansion.
		// For example "C:\50%\a.ts" is written as "C:\50%%\a.ts", which cmd reads back as
		// "C:\50%\a.ts". The quoted set "NAME=value" form keeps characters such as & inside the
		// value.
		outCmd += "set \"LOGOG_PATH=" + (currentDir + logoGuilloExe).replace("%", "%%") + "\"\r\n";

		outCmd += "set \"AVS2X_PATH=" + avs2x.replace("%", "%%") + "\"\r\n";
		// Fewer than 4 characters after trimming counts as unspecified, which catches empty fields
		// and the single-space placeholder.
		if (avs2x.length() < 4)
			errMsg += "・avs2yuvが未指定です\n";

		outCmd += "set \"AVSPLG_PATH=" + avsPlg.replace("%", "%%") + "\"\r\n";
		if (avsPlg.length() < 4)
			errMsg += "・Avisynthの入力プラグインが未指定です\n";

		outCmd += "set \"VIDEO_PATH=" + inputVideo.replace("%", "%%") + "\"\r\n";
		if (inputVideo.length() < 4)
			errMsg += "・動画ファイルが未指定です\n";

		outCmd += "set \"LOGO_PATH=" + lgd.replace("%", "%%") + "\"\r\n";
		if (lgd.length() < 4)
			errMsg += "・ロゴデータ(*.lgd)が未指定です\n";

		// The command refers to the variables set above instead of repeating the literal paths, so
		// each path appears only once in the script.
		logoGuilloArg += "-video \"%VIDEO_PATH%\" -lgd \"%LOGO_PATH%\" -avs2x \"%AVS2X_PATH%\" -avsPlg \"%AVSPLG_PATH%\" ";

		// Tune mode adds only the reference list and the optional -dtcFuncB flag. The parameter
		// and output paths are neither set nor checked in this mode.
		if (rdbtn_mode_tune.isSelected()) {
			outCmd += "set \"TUNELIST_PATH=" + aTune.replace("%", "%%") + "\"\r\n";
			if (aTune.length() < 4)
				errMsg += "・自動調整用の参考フレームリストが未指定です\n";
			logoGuilloArg += "-autoTune \"%TUNELIST_PATH%\" ";
			if (chkb_dtcFuncB.isSelected())
				logoGuilloArg += "-dtcFuncB ";
		} else if (rdbtn_mode_cmcut.isSelected()) {
			outCmd += "set \"PRM_PATH=" + prm.replace("%", "%%") + "\"\r\n";
			if (prm.length() < 4)
				errMsg += "・ロゴ検出パラメータ(*.param)が未指定です\n";
			outCmd += "set \"OUTPUT_PATH=" + out.replace("%", "%%") + "\"\r\n";
			if (out.length() < 4)
				errMsg += "・CMカット結果の保存先が未指定です\n";
			logoGuilloArg += "-prm \"%PRM_PATH%\" ";
			logoGuilloArg += "-out \"%OUTPUT_PATH%\" ";
			if (chkb_cmmode.isSelected())
				logoGuilloArg += "-cmMode ";
			if (chkb_agrPstFlt.isSelected())
				logoGuilloArg += "-agrPstFlt ";
			if (chkb_disSrtAst.isSelected())
				logoGuilloArg += "-disSrtAst ";

			// Exactly one format flag is emitted, taken from the first selected button in this
			// order.
			if (rdbtn_fmt_keyf.isSelected())
				logoGuilloArg += "-outFmt keyF ";
			else if (rdbtn_fmt_trim.isSelected())
				logoGuilloArg += "-outFmt trim ";
			else if (rdbtn_fmt_chap.isSelected())
				logoGuilloArg += "-outFmt chap ";
			else if (rdbtn_fmt_chap_inOnly.isSelected())
				logoGuilloArg += "-outFmt chapIn ";
			else if (rdbtn_fmt_avs.isSelected())
				logoGuilloArg += "-outFmt avs ";

			if (chkb_frmOffset.isSelected()) // フレーム番号に加えるオフセット
				logoGuilloArg += "-frameOffset "
						+ txtF_frmOffset.getText().trim() + " ";

			// When both checkboxes are ticked, only -dtcThdAbs is sent; the ratio is emitted only
			// when the absolute checkbox is clear.
			if (chkb_dtcAbs.isSelected()) // 最低尺の指定：絶対値 優先
				logoGuilloArg += "-dtcThdAbs " + txtF_dtcAbs.getText().trim()
						+ " ";
			else if (chkb_dtc.isSelected()) // 最低尺の指定：割合
				logoGuilloArg += "-dtcThd " + txtF_dtc.getText().trim() + " ";

			if (chkb_cm_in.isSelected()) // カットマージン指定
				logoGuilloArg += "-cutMrgIn " + txtF_cm_in.getText().trim()
						+ " ";
			if (chkb_cm_out.isSelected()) // カットマージン指定
				logoGuilloArg += "-cutMrgOut " + txtF_cm_out.getText().trim()
						+ " ";

			if (chkb_delEdgeBlk.isSelected()) { // 短い両端ブロックの削除
				logoGuilloArg += "-delFstBlk "
						+ txtF_delFstBlk.getText().trim() + " ";
				logoGuilloArg += "-delLstBlk "
						+ txtF_delLstBlk.getText().trim() + " ";
			}

			// While scene-change detection is switched off, -disASCD is never emitted, even when
			// its checkbox is ticked.
			if (chkb_scnChg.isSelected()) // シーンチェンジ検出の無効化
				logoGuilloArg += "-disScnChgDtc ";
			else {
				if (chkb_disASCD.isSelected()) // ASCD利用停止
					logoGuilloArg += "-disASCD ";
			}

			if (chkb_strict.isSelected())
				logoGuilloArg += "-strict ";

			// Inverted option: the flag is emitted when the checkbox is clear, so the
			// default-ticked state sends nothing.
			if (!chkb_enEndCardDtc.isSelected()) // エンドカード検出の無効化
				logoGuilloArg += "-disEndCardDtc ";

		}
		// Applies in both modes, after the mode-specific options.
		if (chkb_noSse.isSelected())
			logoGuilloArg += "-disSSE3 ";

		// Free text comes last, so it can add further options after everything the GUI produces.
		logoGuilloArg += txtF_addOpt.getText().trim() + " ";

		outCmd += "\r\n";
		// Closes the parenthesised block. In tune mode with no extras the line reads: (
		// "%LOGOG_PATH%" -video "%VIDEO_PATH%" -lgd "%LOGO_PATH%" -avs2x "%AVS2X_PATH%" -avsPlg
		// "%AVSPLG_PATH%" -autoTune "%TUNELIST_PATH%" ).
		outCmd += logoGuilloArg + " ) " + "\r\n";
		outCmd += "\r\n";
		outCmd += "endlocal\r\n";

		// pause keeps the console open for reading the output; exit then closes the window that
		// start opened.
		if (chkb_consoleWait.isSelected())
			outCmd += "pause\r\n";

		outCmd += "exit\r\n";

		// Each error message is longer than three characters, so any added message triggers the
		// dialog. The fully built script is discarded and null is returned, which every caller
		// checks.
		if (errMsg.length() > 3) {
			JOptionPane.showMessageDialog(null, errMsg, "エラー",
					JOptionPane.PLAIN_MESSAGE);
			return null;
		}

		return outCmd;
	}

	/**
	 * Thin wrapper returning txtwriteone's result; the run button relies on that result to decide
	 * whether to start the script.
	 */
	boolean saveBAT(String batData, String fpass) {

		return txtwriteone(fpass, batData);
	}

	/**
	 * Creates or overwrites the file and encodes the text with the platform default charset, the
	 * same charset txtRead's FileReader uses, so profiles round-trip on the same machine. Closing
	 * the BufferedWriter flushes it and closes the streams beneath, so the later close calls have
	 * nothing left to do.
	 */
	public boolean txtwriteone(String fname, String data) {
		try {
			FileOutputStream fos = new FileOutputStream(fname);
			OutputStreamWriter osw = new OutputStreamWriter(fos);
			BufferedWriter bw = new BufferedWriter(osw);
			bw.write(data, 0, data.length());
			if (bw != null) {
				bw.close();
			}
			if (osw != null) {
				osw.close();
			}
			if (fos != null) {
				fos.close();
			}
			return true;
		} catch (IOException ioe) {

			// On failure it prints a marker, shows a dialog naming the file and returns false;
			// callers then skip any further step such as running the script.
			System.out.println("error-writetxt");
			JOptionPane.showMessageDialog(null, "エラー：ファイルを書き込めませんでした。「" + fname + "」",
					"エラー", JOptionPane.PLAIN_MESSAGE);
			return false;
		}
	}

	/**
	 * Returns an array of maxRow slots holding the trimmed lines in order, with unused slots left
	 * null so callers stop at the first null. It returns null when the file does not exist or an
	 * IOException occurs.
	 */
	public static String[] txtRead(String fpass, int maxRow) {

		String[] output = new String[maxRow];
		File file = new File(fpass);
		if (file.exists()) {
			try (FileReader fr = new FileReader(fpass);
					BufferedReader br = new BufferedReader(fr)) {
				int t = 0;
				while (true) {
					if (t <= output.length) {
						if (t < output.length) {
							// An empty line is kept as "", because indexOf("#") is -1 for it and t
							// still advances.
							output[t] = br.readLine();
							if(  output[t] == null ) return output ;
							output[t] = output[t].trim();
							// "#"で始まる行はコメントとして次の行で上書きする
							if(  output[t].indexOf( "#" ) != 0 ) t += 1;
						} else {
							// Reached once maxRow kept lines are stored and the loop comes round
							// again, before any further read. At most maxRow-1 kept lines can
							// therefore be returned, and a file with maxRow or more yields null.
							System.out.println("エラー：テキストが長すぎます。");
							return null;
						}
					} else
						break;
				}
				return output;
			} catch (IOException ioe) {
				System.out.println("エラー：テキストを読み込めませんでした。" + "「"
						+ fpass + "」");
				return null;
			}
		} else {
			System.out.println("エラー：テキストを読み込めませんでした。" + "「"
					+ fpass + "」");
			return null;
		}
	}

	/**
	 * Both groups are initialised at declaration, so they exist before the constructor body adds
	 * buttons to them.
	 */
	private final ButtonGroup buttonGroup_mode = new ButtonGroup();
	private final ButtonGroup buttonGroup_outFmt = new ButtonGroup();
	private JRadioButton rdbtn_mode_cmcut;
	private JRadioButton rdbtn_mode_tune;
	private JCheckBox chkb_cm_in;
	private JCheckBox chkb_cm_out;
	private JRadioButton rdbtn_fmt_keyf;
	private JRadioButton rdbtn_fmt_chap;
	private JRadioButton rdbtn_fmt_trim;
	private JTextArea txtA_batView;
	private JButton btn_profile_load;
	private JButton btn_profile_save;

	/**
	 * This getter and the ones below return the live components themselves, so any change made
	 * through them is visible in the window; updateGUI runs only through the listeners wired in
	 * the constructor.
	 */
	public JRadioButton getRdbtn_mode_cmcut() {
		return rdbtn_mode_cmcut;
	}

	public JRadioButton getRdbtn_mode_tune() {
		return rdbtn_mode_tune;
	}

	public JCheckBox getChkb_cm_in() {
		return chkb_cm_in;
	}

	public JCheckBox getChkb_cm_out() {
		return chkb_cm_out;
	}

	public JTextField getTxtF_cm_in() {
		return txtF_cm_in;
	}

	public JTextField getTxtF_cm_out() {
		return txtF_cm_out;
	}

	public JRadioButton getRdbtn_fmt_keyf() {
		return rdbtn_fmt_keyf;
	}

	public JRadioButton getRdbtn_fmt_chap() {
		return rdbtn_fmt_chap;
	}

	public JRadioButton getRdbtn_fmt_trim() {
		return rdbtn_fmt_trim;
	}

	public JTextArea gettxtA_batView() {
		return txtA_batView;
	}

	public JButton getBtn_profile_load() {
		return btn_profile_load;
	}

	public JButton getBtn_profile_save() {
		return btn_profile_save;
	}

	private JCheckBox chkb_scnChg;
	private JTextField txtF_frmOffset;
	private JCheckBox chkb_frmOffset;

	public JCheckBox getchkb_scnChg() {
		return chkb_scnChg;
	}
	/**
	 * The path fields are read-only. They start as a single space, are filled by the dialogs or
	 * loadProfile, and are read and trimmed by makeBAT.
	 */
	private JTextField txtF_inputVideo;
	private JTextField txtF_lgd;
	private JTextField txtF_prm;
	private JTextField txtF_out;
	private JTextField txtF_aTune;
	private JTextField txtF_avs2x;
	private JTextField txtF_avsPlg;
	private JLabel lbl_cutin_frm;
	private JLabel lbl_cutout_frm;
	private JPanel pnl_cutMrg;
	private JButton btn_aTune_path;
	private JButton btn_prm_path;
	private JCheckBox chkb_consoleWait;
	private JButton btn_out_path;
	private JLabel lbl_frmOffset;


	public JCheckBox getchkb_frmOffset() {
		return chkb_frmOffset;
	}

	public JTextField getTxtF_frmOffset() {
		return txtF_frmOffset;
	}

	public JTextField getTxtF_inputVideo() {
		return txtF_inputVideo;
	}

	public JTextField getTxtF_lgd() {
		return txtF_lgd;
	}

	public JTextField getTxtF_out() {
		return txtF_out;
	}

	public JTextField getTxtF_avsPlg() {
		return txtF_avsPlg;
	}

	public JTextField getTxtF_avs2x() {
		return txtF_avs2x;
	}

	public JLabel getLbl_cutin_frm() {
		return lbl_cutin_frm;
	}

	public JLabel getLbl_cutout_frm() {
		return lbl_cutout_frm;
	}

	public JPanel getPnl_cutMrg() {
		return pnl_cutMrg;
	}

	public JButton getBtn_aTune_path() {
		return btn_aTune_path;
	}

	public JButton getBtn_prm_path() {
		return btn_prm_path;
	}

	public JCheckBox getchkb_consoleWait() {
		return chkb_consoleWait;
	}

	public JButton getBtn_out_path() {
		return btn_out_path;
	}



	public JLabel getLbl_frmOffset() {
		return lbl_frmOffset;
	}
	private JCheckBox chkb_enEndCardDtc;

	public JCheckBox getChkB_enEndCardDtc() {
		return chkb_enEndCardDtc;
	}
	private JCheckBox chkb_strict;
	private JRadioButton rdbtn_fmt_chap_inOnly;
	private JCheckBox chkb_dtcFuncB;
	private JRadioButton rdbtn_fmt_avs;
	private JCheckBox chkb_noSse;
	private JCheckBox chkb_disASCD;



	public JCheckBox getChkb_strict() {
		return chkb_strict;
	}
	public JRadioButton getRdbtn_fmt_chap_inOnly() {
		return rdbtn_fmt_chap_inOnly;
	}
	public JCheckBox getChkb_dtcFuncB() {
		return chkb_dtcFuncB;
	}



	public JRadioButton getRdbtn_fmt_avs() {
		return rdbtn_fmt_avs;
	}



	public JCheckBox getChkb_noSse() {
		return chkb_noSse;
	}
	public JCheckBox getChkb_disASCD() {
		return chkb_disASCD;
	}
	private JCheckBox chkb_agrPstFlt;
	private JCheckBox chkb_delEdgeBlk;
	private JCheckBox chkb_disSrtAst;
	private JTextField txtF_delFstBlk;
	private JTextField txtF_delLstBlk;
	private JTextField txtF_addOpt;
	private JLabel lbl_delLstBlk;
	private JLabel lbl_delFstBlk;
	private JCheckBox chkb_cmmode;

	public JCheckBox getChkb_agrPstFlt() {
		return chkb_agrPstFlt;
	}
	public JCheckBox getChkb_delEdgeBlk() {
		return chkb_delEdgeBlk;
	}
	public JCheckBox getChkb_disSrtAst() {
		return chkb_disSrtAst;
	}

	public JTextField getTxtF_delFstBlk() {
		return txtF_delFstBlk;
	}
	public JTextField getTxtF_delLstBlk() {
		return txtF_delLstBlk;
	}
	public JTextField getTxtF_addOpt() {
		return txtF_addOpt;
	}
	public JLabel getLbl_delLstBlk() {
		return lbl_delLstBlk;
	}
	public JLabel getLbl_delFstBlk() {
		return lbl_delFstBlk;
	}
	public JCheckBox getChkb_cmmode() {
		return chkb_cmmode;
	}



	/**
	 * Limit controls used only in cut mode; updateGUI disables all five together in tune mode.
	 */
	private JCheckBox chkb_dtc;
	private JTextField txtF_dtc;
	private JCheckBox chkb_dtcAbs;
	private JTextField txtF_dtcAbs;
	private JLabel lbl_dtcSec;
	public JCheckBox getChkb_dtc() {
		return chkb_dtc;
	}
	public JTextField getTxtF_dtc() {
		return txtF_dtc;
	}
	public JCheckBox getChkb_dtcAbs() {
		return chkb_dtcAbs;
	}
	public JTextField getTxtF_dtcAbs() {
		return txtF_dtcAbs;
	}
	public JLabel getLbl_dtcSec() {
		return lbl_dtcSec;
	}
}
