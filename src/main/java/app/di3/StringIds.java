package app.di3;

/**
 * The fields are sorted by name, but their values run in a different order: string_a through
 * string_z, then string_A through string_Z, then string_a0 through string_z0, string_A0 through
 * string_Z0, string_a1 through string_z1, string_A1 through string_Z1, and last string_a2 through
 * string_l2. Each step between groups continues the count: string_z is 2131361940 and string_A is
 * 2131361941, while string_Z1 is 2131362671 and string_a2 is 2131362672. That makes 26 fields in
 * each of six groups plus 12 in the last, 168 in all. Within a group the numbers are not
 * consecutive, for example string_F is 2131361952 but string_G is 2131361968. So no value can be
 * worked out from its neighbours, and each must be kept exactly as written. The final group has
 * lowercase names only and stops at l2. All fields are public, static and non-final. They are not
 * compile-time constants, cannot serve as switch case labels, and any code can reassign them at
 * runtime.
 */
public abstract class StringIds {
	// Views of the onboarding navigation guide's player layout (shell).
	public static int videoView = com.sydenex.android.ccnamobileapp.R.id.video_view;
	public static int composeView = com.sydenex.android.ccnamobileapp.R.id.compose_view;

	public static int string_A = 2131361941;
	public static int string_A0 = 2131362212;
	public static int string_A1 = 2131362530;
	public static int string_B = 2131361942;
	public static int string_B0 = 2131362213;
	public static int string_B1 = 2131362541;
	public static int string_C = 2131361947;
	public static int string_C0 = 2131362214;
	public static int string_C1 = 2131362570;
	public static int string_D = 2131361950;
	public static int string_D0 = 2131362215;
	public static int string_D1 = 2131362581;
	public static int string_E = 2131361951;
	public static int string_E0 = 2131362216;
	public static int string_E1 = 2131362585;
	public static int string_F = 2131361952;
	public static int string_F0 = 2131362217;
	public static int string_F1 = 2131362618;
	public static int string_G = 2131361968;
	public static int string_G0 = 2131362257;
	public static int string_G1 = 2131362622;
	public static int string_H = 2131361969;
	public static int string_H0 = 2131362258;
	public static int string_H1 = 2131362623;
	public static int string_I = 2131361970;
	public static int string_I0 = 2131362259;
	public static int string_I1 = 2131362624;
	public static int string_J = 2131361977;
	public static int string_J0 = 2131362260;
	public static int string_J1 = 2131362625;
	public static int string_K = 2131361978;
	public static int string_K0 = 2131362263;
	public static int string_K1 = 2131362626;
	public static int string_L = 2131361984;
	public static int string_L0 = 2131362264;
	public static int string_L1 = 2131362644;
	public static int string_M = 2131361994;
	public static int string_M0 = 2131362265;
	public static int string_M1 = 2131362648;
	public static int string_N = 2131362009;
	public static int string_N0 = 2131362295;
	public static int string_N1 = 2131362649;
	public static int string_O = 2131362035;
	public static int string_O0 = 2131362298;
	public static int string_O1 = 2131362659;
	public static int string_P = 2131362046;
	public static int string_P0 = 2131362299;
	public static int string_P1 = 2131362660;
	public static int string_Q = 2131362056;
	public static int string_Q0 = 2131362300;
	public static int string_Q1 = 2131362661;
	public static int string_R = 2131362067;
	public static int string_R0 = 2131362343;
	public static int string_R1 = 2131362662;
	public static int string_S = 2131362086;
	public static int string_S0 = 2131362344;
	public static int string_S1 = 2131362663;
	public static int string_T = 2131362089;
	public static int string_T0 = 2131362345;
	public static int string_T1 = 2131362664;
	public static int string_U = 2131362090;
	public static int string_U0 = 2131362346;
	public static int string_U1 = 2131362665;
	public static int string_V = 2131362091;
	public static int string_V0 = 2131362347;
	public static int string_V1 = 2131362667;
	public static int string_W = 2131362103;
	public static int string_W0 = 2131362353;
	public static int string_W1 = 2131362668;
	public static int string_X = 2131362105;
	public static int string_X0 = 2131362356;
	public static int string_X1 = 2131362669;
	public static int string_Y = 2131362106;
	public static int string_Y0 = 2131362357;
	public static int string_Y1 = 2131362670;
	public static int string_Z = 2131362111;
	public static int string_Z0 = 2131362358;
	public static int string_Z1 = 2131362671;
	public static int string_a = 2131361852;
	public static int string_a0 = 2131362112;
	public static int string_a1 = 2131362359;
	public static int string_a2 = 2131362672;
	public static int string_b = 2131361853;
	public static int string_b0 = 2131362123;
	public static int string_b1 = 2131362360;
	public static int string_b2 = 2131362673;
	public static int string_c = 2131361857;
	public static int string_c0 = 2131362124;
	public static int string_c1 = 2131362367;
	public static int string_c2 = 2131362674;
	public static int string_d = 2131361859;
	public static int string_d0 = 2131362129;
	public static int string_d1 = 2131362368;
	public static int string_d2 = 2131362675;
	public static int string_e = 2131361862;
	public static int string_e0 = 2131362130;
	public static int string_e1 = 2131362376;
	public static int string_e2 = 2131362676;
	public static int string_f = 2131361866;
	public static int string_f0 = 2131362135;
	public static int string_f1 = 2131362380;
	public static int string_f2 = 2131362677;
	public static int string_g = 2131361872;
	public static int string_g0 = 2131362138;
	public static int string_g1 = 2131362385;
	public static int string_g2 = 2131362682;
	public static int string_h = 2131361889;
	public static int string_h0 = 2131362139;
	public static int string_h1 = 2131362401;
	public static int string_h2 = 2131362685;
	public static int string_i = 2131361901;
	public static int string_i0 = 2131362140;
	public static int string_i1 = 2131362432;
	public static int string_i2 = 2131362694;
	public static int string_j = 2131361902;
	public static int string_j0 = 2131362148;
	public static int string_j1 = 2131362434;
	public static int string_j2 = 2131362697;
	public static int string_k = 2131361908;
	public static int string_k0 = 2131362149;
	public static int string_k1 = 2131362438;
	public static int string_k2 = 2131362703;
	public static int string_l = 2131361909;
	public static int string_l0 = 2131362150;
	public static int string_l1 = 2131362439;
	public static int string_l2 = 2131362725;
	public static int string_m = 2131361910;
	public static int string_m0 = 2131362153;
	public static int string_m1 = 2131362440;
	public static int string_n = 2131361911;
	public static int string_n0 = 2131362154;
	public static int string_n1 = 2131362442;
	public static int string_o = 2131361912;
	public static int string_o0 = 2131362170;
	public static int string_o1 = 2131362447;
	public static int string_p = 2131361918;
	public static int string_p0 = 2131362171;
	public static int string_p1 = 2131362448;
	public static int string_q = 2131361930;
	public static int string_q0 = 2131362175;
	public static int string_q1 = 2131362450;
	public static int string_r = 2131361931;
	public static int string_r0 = 2131362183;
	public static int string_r1 = 2131362451;
	public static int string_s = 2131361932;
	public static int string_s0 = 2131362184;
	public static int string_s1 = 2131362452;
	public static int string_t = 2131361934;
	public static int string_t0 = 2131362185;
	public static int string_t1 = 2131362480;
	public static int string_u = 2131361935;
	public static int string_u0 = 2131362186;
	public static int string_u1 = 2131362482;
	public static int string_v = 2131361936;
	public static int string_v0 = 2131362188;
	public static int string_v1 = 2131362489;
	public static int string_w = 2131361937;
	public static int string_w0 = 2131362189;
	public static int string_w1 = 2131362494;
	public static int string_x = 2131361938;
	public static int string_x0 = 2131362208;
	public static int string_x1 = 2131362508;
	public static int string_y = 2131361939;
	public static int string_y0 = 2131362209;
	public static int string_y1 = 2131362512;
	public static int string_z = 2131361940;
	public static int string_z0 = 2131362210;
	public static int string_z1 = 2131362513;
}
